package search.list

import recycler.DiffItem
import recycler.DiffableItem

/**
 * Rows are the same item when their sections match. Contents match whenever the view types are
 * equal, and subclasses cannot change that.
 */
abstract class SectionItem(val section: String): DiffItem, DiffableItem {
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SectionItem && section == newItem.section
    }
    final override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return getViewType() == newItem.getViewType()
    }
}
