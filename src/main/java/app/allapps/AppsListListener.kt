package app.allapps

import android.content.ComponentName
import android.view.View

/**
 * What a row of the all-apps list reports to the list's owner: a tap on an app, or a long press; a
 * section header's tap (the section picker) and the search row's submit button.
 */
interface AppsListListener {

    fun onAppClick(v: View, cn: ComponentName, appWidgetId: Int, itemPosition: Int)

    fun onLongClick(v: View, cn: ComponentName, scope: Int): Boolean

    /** A list without a section picker ignores the tap. */
    fun showSectionPicker(v: View, section: String) {}

    /** A list without a search row is never asked. */
    fun submitSearch(v: View, submitType: String) {}
}
