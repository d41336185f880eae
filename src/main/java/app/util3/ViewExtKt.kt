@file:JvmName("ViewExt")

package app.util3

import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import app.view.ViewLayoutListener

/**
 * Run [block] from a global layout listener on this view
 */
fun View.doOnGlobalLayout(block: () -> Unit) {
    // Each call adds another listener, so calling twice runs [block] from two listeners.
    viewTreeObserver.addOnGlobalLayoutListener(
        ViewLayoutListener(this, block)
    )
}

/**
 * Get view screen bounds
 */
fun View.getScreenBounds(): Rect {
    val location = IntArray(2)
    // Index 0 receives x and index 1 receives y. For example, a 100x50 view at (10, 20) gives
    // Rect(10, 20, 110, 70).
    getLocationOnScreen(location)
    
    val x = location[0]
    val y = location[1]
    val right = x + width
    val bottom = y + height
    
    return Rect(x, y, right, bottom)
}

/**
 * Add haptic feedback
 */
fun View.performHapticTick() {
    performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
}

/** [View.performHapticTick] in the forms its callers also use: `performHapticTick(view)`, `ViewExtKt.performHapticTick(view)`. */
@JvmName("performHapticTickOn")
fun performHapticTick(view: View) = view.performHapticTick()

object ViewExtKt {
    fun performHapticTick(view: View) = view.performHapticTick()
}

/**
 * Remove a view from its parent if possible.
 */
fun View.removeFromParent() {
    // Any exception from removal is swallowed. A view whose parent is not a ViewGroup is left
    // where it is.
    runCatching {
        if (this.parent is ViewGroup) {
            (this.parent as ViewGroup).removeView(this)
        }
    }
}
