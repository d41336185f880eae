/*
 * Placeholder search list item with an id, a text and an optional click listener.
 */
package search.list

import android.view.View
import androidx.annotation.LayoutRes
import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.R

class EmptyItem(val id: Int, val text: String, val onClickListener: View.OnClickListener?): DiffItem, DiffableItem {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_empty
    override val viewType: Int
        get() = layoutResId

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        // Both id and text must match for two placeholders to count as the same item.
        return newItem is EmptyItem && id == newItem.id && text == newItem.text
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        // Only the layout is compared, so a different click listener does not count as changed
        // content.
        return layoutResId == newItem.viewType
    }
}
