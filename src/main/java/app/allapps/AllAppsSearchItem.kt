/*
 * Search-button row with an empty section; identity and content both compare layoutId, so any item
 * sharing this layout counts as the same row.
 */
package app.allapps

import easy.launcher.LayoutRes

class AllAppsSearchItem(override val viewType: Int) : AllAppsItem {

    override val layoutId = LayoutRes.all_apps_item_search_button

    override val section = ""

    override fun isSameItem(newItem: AllAppsItem) = layoutId == newItem.layoutId

    override fun isSameContent(newItem: AllAppsItem) = layoutId == newItem.layoutId
}
