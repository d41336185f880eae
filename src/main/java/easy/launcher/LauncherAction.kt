package easy.launcher

/**
 * An action of the all-apps overflow menu, run once the drawer has closed: mode 2 opens the
 * wallpaper chooser, mode 3 the launcher's settings.
 */
class LauncherAction(val launcher: Launcher, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            2 -> launcher.onStartWallpapersChooserActivity(null)
            else -> launcher.onStartLauncherSettingsActivity(null)
        }
    }
}
