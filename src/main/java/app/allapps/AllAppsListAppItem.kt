/*
 * App row using the list layout; unlike the grid row, the caller chooses its view type.
 */
package app.allapps

import model.AppInfo
import easy.launcher.LayoutRes

class AllAppsListAppItem(
    section: String,
    viewType: Int,
    launcherApp: AppInfo
) : AllAppsAppItem(section, viewType, launcherApp) {

    override val layoutId = LayoutRes.all_apps_item_launcher_app_list
}
