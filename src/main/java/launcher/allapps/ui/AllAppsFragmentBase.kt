package launcher.allapps.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import easy.launcher.allapps.view.AllAppsContainerView

abstract class AllAppsFragmentBase : Fragment(), MenuProvider {
    /**
     * The parent is resolved on first access and cached. It needs the view to exist, and the cast
     * fails unless the parent is an AllAppsContainerView.
     */
    val appsContainerLazy = lazy {
        requireView().parent
    }
    val allAppsContainer: AllAppsContainerView
        get() { return appsContainerLazy.value as AllAppsContainerView }


    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    /**
     * This is final so subclasses cannot claim menu items, and every item is reported unhandled.
     */
    final override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }
}
