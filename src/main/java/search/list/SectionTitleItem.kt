/*
 * Large section heading item; two headings are the same item only when their titles are equal, and
 * contents match whenever the layouts match.
 */
package search.list

import androidx.annotation.LayoutRes
import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.R

class SectionTitleItem(val title: String): DiffItem, DiffableItem {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_section_title_large
    /**
     * Fixed at 0 for every instance.
     */
    val spanSize = 0

    override val viewType: Int
        get() = layoutResId

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SectionTitleItem && title == newItem.title
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return layoutResId == newItem.viewType
    }
}
