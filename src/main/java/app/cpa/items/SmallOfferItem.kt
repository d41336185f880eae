package app.cpa.items

import cpa.R
import diff.DiffItem
import diff.DiffableItem
import easy.launcher.cpa.data.api.model.CpaOffer

class SmallOfferItem(
    val offer: CpaOffer
) : DiffItem, DiffableItem {
    override val layoutId: Int
        get() = R.layout.layout_eet_cpa_explore_small_cpa_offer

    override fun isItemSame(newItem: DiffItem): Boolean =
        layoutId == newItem.layoutId

    /**
     * A different item type casts to null, which never equals the non-null offer, giving false.
     */
    override fun areContentsSame(newItem: DiffItem): Boolean =
        (newItem as? SmallOfferItem)?.offer == offer
}
