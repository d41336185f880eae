package extensions

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [showKeyboard] (which focuses this view and shows the keyboard) now when this view's window
 * has focus, else once the window gains it; the keyboard cannot be shown before that.
 */
fun View.focusAndShowKeyboard(showKeyboard: () -> Any) {
    if (hasWindowFocus()) {
        showKeyboard()
        return
    }
    viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                showKeyboard()
                viewTreeObserver.removeOnWindowFocusChangeListener(this)
            }
        }
    })
}
