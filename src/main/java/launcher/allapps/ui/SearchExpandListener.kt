package launcher.allapps.ui

import android.view.MenuItem
import easy.launcher.allapps.view.LauncherAppsListFragment

class SearchExpandListener(val fragment: LauncherAppsListFragment) :
    MenuItem.OnActionExpandListener {
    /**
     * Returning true lets expand and collapse proceed. backCallback.f gets true on expand and
     * false on collapse.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        fragment.backCallback.f(true)
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        fragment.backCallback.f(false)
        return true
    }
}
