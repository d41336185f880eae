/*
 * App row using the grid layout, always created with view type 1.
 */
package app.allapps

import model.AppInfo
import easy.launcher.LayoutRes

class AllAppsGridAppItem(
    section: String,
    launcherApp: AppInfo
) : AllAppsAppItem(section, 1, launcherApp) {

    override val layoutId = LayoutRes.all_apps_item_launcher_app_grid
}
