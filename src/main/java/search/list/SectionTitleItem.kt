package search.list

import androidx.annotation.LayoutRes
import recycler.DiffItem
import recycler.DiffableItem
import resources.R

/**
 * The title is the identity, so two sections with the same title count as one item. spanSize is
 * fixed at 0.
 */
class SectionTitleItem(val title: String): DiffItem, DiffableItem {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_section_title_large
    val spanSize = 0

    override fun getViewType(): Int {
        return layoutResId
    }

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SectionTitleItem && title == newItem.title
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return layoutResId == newItem.getViewType()
    }
}
