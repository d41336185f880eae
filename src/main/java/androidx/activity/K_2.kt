package androidx.activity

import easy.launcher.Launcher
import easy.launcher.allapps.view.LauncherAppsListFragment

/**
 * The launcher's back callbacks, by mode. Mode 2, the launcher's own: while all apps is hidden it
 * takes the back press, so the home activity is not finished, and scrolls back to the home page;
 * LauncherBottomSheetCallback turns it off while all apps is open, when back closes all apps.
 * Mode 5, all apps' list: starts off and is on only while its search field is expanded
 * (SearchExpandListener), when back collapses the search.
 */
class K_2(val owner: Any, val mode: Int) : OnBackPressedCallback(mode != 5) {
    override fun handleOnBackPressed() {
        when (mode) {
            5 -> (owner as LauncherAppsListFragment).menuItem?.collapseActionView()
            else -> (owner as Launcher).goToHomePage(true)
        }
    }
}
