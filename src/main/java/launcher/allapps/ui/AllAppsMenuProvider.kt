/*
 * Supplies the all-apps sheet's overflow menu. It inflates the popup menu resource and tries to
 * show item icons. For the settings or wallpapers item, it passes a LauncherAction to the
 * container's closeAndRun, using the same "all_apps_container" tag that AllAppsSheetCallback
 * declares.
 */
package launcher.allapps.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuProvider
import easy.launcher.Launcher
import easy.launcher.LauncherAction
import easy.launcher.R
import easy.launcher.allapps.view.AllAppsContainerView

class AllAppsMenuProvider(
    val allAppsContainer: AllAppsContainerView
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.popup_all_apps_overflow, menu)

        // Showing icons in the overflow menu is best effort; failures are ignored
        try {
            if (menu is MenuBuilder) {
                menu.setOptionalIconsVisible(true)
            }
        } catch (e: Throwable) {
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.item_settings -> {
                // If no Launcher is found from the container's context, nothing runs, but the item
                // is still reported as handled.
                Launcher.findLauncher(allAppsContainer.context)?.let {
                    allAppsContainer.closeAndRun(
                        "all_apps_container",
                        LauncherAction(it, 3))
                }
                return true
            }
            R.id.item_wallpapers -> {
                Launcher.findLauncher(allAppsContainer.context)?.let {
                    allAppsContainer.closeAndRun(
                        "all_apps_container",
                        LauncherAction(it, 2)
                    )
                }
                return true
            }
        }
        // Item ids other than the two above are reported as not handled.
        return false
    }
}
