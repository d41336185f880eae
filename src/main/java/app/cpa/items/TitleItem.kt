package app.cpa.items

import cpa.R
import diff.DiffItem
import diff.DiffableItem

class TitleItem(
    val title: String
) : DiffItem, DiffableItem {
    override val layoutId: Int
        get() = R.layout.activity_eet_cpa_offer_item_title

    /**
     * Any two titles count as the same row; the text is compared only for contents.
     */
    override fun isItemSame(newItem: DiffItem): Boolean = newItem is TitleItem

    override fun areContentsSame(newItem: DiffItem): Boolean =
        (newItem is TitleItem) && title == newItem.title
}
