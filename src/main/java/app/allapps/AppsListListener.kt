package app.allapps

import android.content.ComponentName
import android.view.View

/** What a row of the all-apps list reports to the list's owner: a tap on an app, or a long press. */
interface AppsListListener {

    fun onAppClick(v: View, cn: ComponentName, appWidgetId: Int, itemPosition: Int)

    fun onLongClick(v: View, cn: ComponentName, scope: Int): Boolean
}
