/*
 * Pairs a category with its offers; the mutable expanded flag is excluded from equality.
 */
package easy.launcher.cpa.ui.fragment.explore

import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.cpa.data.api.model.CpaOffer

data class ExploreSample(val category: CpaCategory, val offers: List<CpaOffer>) {
    var expanded = false
}
