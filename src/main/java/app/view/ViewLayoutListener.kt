package app.view

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs the block on the view's next global layout, then removes itself from the view.
 */
class ViewLayoutListener(
    private val view: View,
    private val block: () -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        block()
    }
}
