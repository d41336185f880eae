/*
 * Holds the touch start point, a direction lock flag, the system touch slop in pixels and a
 * direction callback.
 */
package app.touch.gesture

import android.content.Context
import android.view.ViewConfiguration

class TouchDirectionDetector(context: Context, val onDirectionDetected: (Direction) -> Unit) {
    var startX = 0f
    var startY = 0f
    var directionLocked = false
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
}
