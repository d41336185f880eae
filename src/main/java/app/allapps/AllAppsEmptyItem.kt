/*
 * Placeholder row using the no-applications layout, identified by its count and index rather than
 * by type alone.
 */
package app.allapps

import easy.launcher.LayoutRes

class AllAppsEmptyItem(
    override val viewType: Int,
    val count: Int,
    val index: Int
) : AllAppsItem {

    override val layoutId = LayoutRes.all_apps_item_no_applications

    override val section = "!"

    override fun isSameItem(newItem: AllAppsItem): Boolean {
        if (newItem !is AllAppsEmptyItem) {
            return false
        }

        // Two placeholders with equal count and index are treated as the same row.
        return count == newItem.count && index == newItem.index
    }

    override fun isSameContent(newItem: AllAppsItem) = layoutId == newItem.layoutId
}
