package androidx.activity

import easy.launcher.Launcher

/**
 * The launcher's back callback (mode 2, the one the launcher makes): while all apps is hidden it
 * takes the back press, so the home activity is not finished, and scrolls back to the home page.
 * LauncherBottomSheetCallback turns it off while all apps is open, when back closes all apps.
 */
class K_2(val launcher: Launcher, val mode: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        launcher.goToHomePage(true)
    }
}
