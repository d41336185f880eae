package app.cpa.items

import cpa.R
import diff.DiffItem
import diff.DiffableItem
import easy.launcher.cpa.data.api.model.CpaOffer

class CategoryOfferItem(
    val offer: CpaOffer
) : DiffItem, DiffableItem {
    override val layoutId: Int
        get() = R.layout.layout_eet_cpa_category_item

    /**
     * Identity is by layout only, so every category offer matches; the offer decides content
     * equality.
     */
    override fun isItemSame(newItem: DiffItem): Boolean =
        layoutId == newItem.layoutId

    override fun areContentsSame(newItem: DiffItem): Boolean =
        (newItem is CategoryOfferItem) && offer == newItem.offer
}
