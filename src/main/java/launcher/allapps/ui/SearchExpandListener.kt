package launcher.allapps.ui

import android.view.MenuItem
import easy.launcher.allapps.view.LauncherAppsListFragment

class SearchExpandListener(val fragment: LauncherAppsListFragment) :
    MenuItem.OnActionExpandListener {
    /**
     * Returning true lets expand and collapse proceed. backCallback is enabled on expand and
     * disabled on collapse.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        fragment.backCallback.isEnabled = true
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        fragment.backCallback.isEnabled = false
        return true
    }
}
