package app.gesture2

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import app.gesture.state.BaseBinding

/**
 * ForwardingGestureListener's kinds 0 (LongClickTarget) and 1 (BaseBinding), moved verbatim out of
 * it: nothing in the tree builds them and both target types exist nowhere.
 */
class TargetGestureListener(val target: Any, val kind: Int) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            0 -> {
                val t = target as LongClickTarget
                t.longClickListener?.onLongClick(t.view)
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
