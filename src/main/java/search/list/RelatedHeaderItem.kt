package search.list

import androidx.annotation.LayoutRes
import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.R

/**
 * The rule that opens a post's related posts, above their section title. Every header is the same
 * item.
 */
class RelatedHeaderItem : DiffItem, DiffableItem {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_divider

    override val viewType: Int
        get() = layoutResId

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is RelatedHeaderItem

    override fun areContentsTheSame(newItem: DiffItem): Boolean = layoutResId == newItem.viewType
}
