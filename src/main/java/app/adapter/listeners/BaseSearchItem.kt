/*
 * Base for search suggestion rows. Every subclass uses the suggestion layout and is matched as the
 * same item by label, count and index together. Rows are not clickable unless a subclass overrides
 * isClickable.
 */
package app.adapter.listeners

import app.resources.IntResources
import app.item.DiffItem
import app.item.DiffableItem

abstract class BaseSearchItem(
    val label: String?,
    val count: Int,
    val index: Int
) : DiffItem, DiffableItem {

    final override val viewType: Int
        get() = IntResources.feature_search2_item_suggest

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return (newItem is BaseSearchItem) &&
                label == newItem.label &&
                count == newItem.count &&
                index == newItem.index
    }

    final override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }

    open val isClickable: Boolean get() = false
}
