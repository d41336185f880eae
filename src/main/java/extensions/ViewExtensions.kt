package extensions

import android.view.View
import app.util3.doOnGlobalLayout

/** Runs [block] once, after the next layout pass of this view; its result is dropped. */
fun View.doOnGlobalLayout(block: () -> Any) {
    doOnGlobalLayout { block() }
}
