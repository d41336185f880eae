/*
 * Wraps one CpaOffer as a carousel page. All carousel pages share one row identity through their
 * layout, and contents differ only when the offers compare unequal.
 */
package app.cpa.items

import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.cpa.data.api.model.CpaOffer

class CarouselOfferItem(
    val offer: CpaOffer
) : DiffItem, DiffableItem {
    override val viewType: Int
        get() = R.layout.layout_eet_cpa_carousel_item

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem as? CarouselOfferItem)?.offer == offer
}
