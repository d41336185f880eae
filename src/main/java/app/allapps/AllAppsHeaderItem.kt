/*
 * Header row with an empty section; any two headers count as the same item, and content matches by
 * layout.
 */
package app.allapps

import easy.launcher.LayoutRes

class AllAppsHeaderItem(override val viewType: Int) : AllAppsItem {

    override val layoutId = LayoutRes.all_apps_item_launcher_apps_header

    override val section = ""

    override fun isSameItem(newItem: AllAppsItem) = newItem is AllAppsHeaderItem

    override fun isSameContent(newItem: AllAppsItem) = layoutId == newItem.layoutId
}
