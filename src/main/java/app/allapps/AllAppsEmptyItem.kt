package app.allapps

import app.adapter.DiffItem
import easy.launcher.LayoutRes

class AllAppsEmptyItem(
    override val viewType: Int,
    val count: Int,
    val index: Int
) : AllAppsItem {

    override val layoutId = LayoutRes.all_apps_item_no_applications

    /**
     * All empty items share the section "!".
     */
    override val section = "!"

    override fun isSameItem(newItem: DiffItem): Boolean {
        if (newItem !is AllAppsEmptyItem) {
            return false
        }

        // A change in either count or index makes this a new item.
        return count == newItem.count && index == newItem.index
    }

    override fun isSameContent(newItem: DiffItem) = layoutId == newItem.layoutId
}
