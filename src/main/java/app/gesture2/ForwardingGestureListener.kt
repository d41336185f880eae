/*
 * Relays GestureDetector long presses by kind: for kind 2 the target is cast to EmergencySlideView
 * and handed to its callback's long-click handler, if a callback is set; other kinds get the
 * default empty handling.
 */
package app.gesture2

import android.view.GestureDetector
import android.view.MotionEvent
import app.emergency.widget.EmergencySlideView

// kind selects the target type: 2 = EmergencySlideView (kinds 0 and 1 are TargetGestureListener's)
class ForwardingGestureListener : GestureDetector.SimpleOnGestureListener {
    val kind: Int
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            2 -> {
                val v = target as EmergencySlideView
                v.callback?.let { it.longClickHandler!!.invoke(v) }
            }
            else -> super.onLongPress(e)
        }
    }
}
