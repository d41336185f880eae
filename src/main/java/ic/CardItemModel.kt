package ic

import android.graphics.drawable.Drawable
import android.view.View
import easy.launcher.LayoutRes

/**
 * One row of the long-press menu: its label and icon, the layout of its row, and what a tap on
 * it does.
 */
abstract class CardItemModel {
    abstract val label: String

    abstract val icon: Drawable?

    /** The row's layout; shortcut rows use their own. */
    open fun getLabelResId(): Int = LayoutRes.popup_window_item_option

    abstract fun invoke(view: View)
}
