package app.gesture2

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import app.emergency.widget.EmergencySlideView
import app.gesture.state.BaseBinding

// kind selects the target type: 0 = LongClickTarget, 1 = BaseBinding, 2 = EmergencySlideView
class ForwardingGestureListener : GestureDetector.SimpleOnGestureListener {
    val kind: Int
    val target: Any

    /**
     * target must match kind; a mismatch throws ClassCastException on the first forwarded gesture,
     * not here.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            0 -> {
                val t = target as LongClickTarget
                t.longClickListener?.onLongClick(t.view)
            }
            2 -> {
                val v = target as EmergencySlideView
                // with a callback set, longClickHandler must be non-null or !! throws; no callback
                // means no action.
                v.callback?.let { it.longClickHandler!!.invoke(v) }
            }
            else -> super.onLongPress(e)
        }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return when (kind) {
            0 -> {
                // kind 0 never consumes a fling.
                target as LongClickTarget
                false
            }
            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return when (kind) {
            1 -> {
                // only update when a finger goes down
                if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                    val b = target as BaseBinding
                    b.isDoubleTapping = true
                    b.doubleTapPoint = PointF(e.x, e.y)
                }
                // kind 1 reports every double-tap event as handled, not just the down.
                true
            }
            else -> super.onDoubleTapEvent(e)
        }
    }
}
