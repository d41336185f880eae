/*
 * Base layout that sends every touch, its own and its children's, through a GestureDetector backed
 * by SwipeGestureDetector, and exposes the system slop and fling limits that listener checks.
 */
package launcher.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout

abstract class SwipeLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    val minFlingVelocity: Int = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    val maxFlingVelocity: Int = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    val gestureDetector = GestureDetector(context, SwipeGestureDetector(this))
    var listener: SwipeListener? = null

    init {
        // With long press off, the detector never reports a held finger as a long press.
        gestureDetector.setIsLongpressEnabled(false)
    }

    /**
     * Children still get each event; the layout takes the stream only on ACTION_UP when the
     * detector consumed it, such as a handled fling, so the child then sees a cancel instead of an
     * up.
     */
    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val result = onTouchEvent(ev)
        return if (ev.action == MotionEvent.ACTION_UP) result else false
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
