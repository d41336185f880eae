package steps

import android.view.View
import app.adapter.ItemListener

/** The welcome page that owns step rows: a tap on a row, and on its "more info" button. */
interface ThemeItemListener : ItemListener {
    fun onStepAction(view: View, item: ThemeItem, position: Int)

    fun onStepInfo(view: View, item: ThemeItem, position: Int)
}
