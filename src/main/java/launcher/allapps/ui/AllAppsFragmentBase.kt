package launcher.allapps.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import easy.launcher.allapps.view.AllAppsContainerView

abstract class AllAppsFragmentBase : Fragment(), MenuProvider {
    /**
     * The all-apps sheet that hosts this fragment (in its FragmentContainerView), resolved on first
     * access and cached; onCreateView reads it before the fragment's view exists.
     */
    val appsContainerLazy = lazy {
        requireActivity().findViewById<AllAppsContainerView>(easy.launcher.R.id.all_apps_container)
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
