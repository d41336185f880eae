/*
 * Describes a title row by its text. Any two titles are one row, and only a different string
 * counts as a content change.
 */
package app.cpa.items

import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem

class TitleItem(
    val title: String
) : DiffItem, DiffableItem {
    override val viewType: Int
        get() = R.layout.activity_eet_cpa_offer_item_title

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is TitleItem

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem is TitleItem) && title == newItem.title
}
