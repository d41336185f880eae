package allapps

import android.content.ComponentName
import android.view.View

/** What the app lists ask of the home screen: to open an app, and to show an app's shortcuts. */
interface AllAppsCallback {

    fun onStartLauncherAppActivity(v: View, cn: ComponentName, container: Int, position: Int)

    fun loadShortcuts(v: View, cn: ComponentName, iconSize: Int): Boolean
}
