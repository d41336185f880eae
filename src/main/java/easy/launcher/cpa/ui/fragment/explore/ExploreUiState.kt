/*
 * Holds featured offers and per-category samples for the explore screen.
 */
package easy.launcher.cpa.ui.fragment.explore

import easy.launcher.cpa.data.api.model.CpaOffer

data class ExploreUiState(
    val featured: List<CpaOffer>,
    val samples: List<ExploreSample>,
)
