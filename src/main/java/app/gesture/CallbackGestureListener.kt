/*
 * Forwards confirmed single taps and double taps from a GestureDetector to optional callbacks;
 * when a callback is missing, the event is reported as not handled by returning false.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class CallbackGestureListener(
    @JvmField val singleTapCallback: ((MotionEvent) -> Boolean)?,
    @JvmField val doubleTapCallback: ((MotionEvent) -> Boolean)?,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return singleTapCallback?.invoke(e) ?: false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return doubleTapCallback?.invoke(e) ?: false
    }
}
