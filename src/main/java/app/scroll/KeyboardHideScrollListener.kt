package app.scroll

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.ToastUtils

class KeyboardHideScrollListener : RecyclerView.OnScrollListener() {

    //true until the keyboard has been hidden for the current drag
    //reset to true once scrolling becomes idle again
    var keyboardHandled = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                //hide keyboard here
                if (!keyboardHandled) return
                keyboardHandled = false //only once per drag
                try {
                    // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown with SHOW_FORCED.
                    ToastUtils.getInputMethodManager(recyclerView.context).hideSoftInputFromWindow(recyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (ignored: Throwable) {
                    //failures while hiding the keyboard are ignored
                }
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // until idle, further drags, including ones that interrupt a fling, do not hide
                // the keyboard again.
                keyboardHandled = true
            }
        }
    }
}
