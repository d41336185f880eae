/*
 * Wraps one CpaOffer for display inside a category row. Any two such items are one row by layout,
 * and the offer's equality decides whether the contents changed.
 */
package app.cpa.items

import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.cpa.data.api.model.CpaOffer

class CategoryOfferItem(
    val offer: CpaOffer
) : DiffItem, DiffableItem {
    override val viewType: Int
        get() = R.layout.layout_eet_cpa_category_item

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem is CategoryOfferItem) && offer == newItem.offer
}
