/*
 * Base for items that belong to a named section: items match when their section names match, and
 * their contents match when their view types match, a rule subclasses cannot override.
 */
package search.list

import app.item.DiffItem
import app.item.DiffableItem

abstract class SectionItem(val section: String): DiffItem, DiffableItem {
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SectionItem && section == newItem.section
    }
    final override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }
}
