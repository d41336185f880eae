package app.util3

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller of the launcher's lists. Kind 2 brings the target to the middle of the list;
 * every other kind brings it to the start.
 */
open class LauncherSmoothScroller(context: Context, val kind: Int) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        if (kind == 2) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
    }
}

typealias TargetSmoothScroller = LauncherSmoothScroller

typealias CenterSmoothScroller = LauncherSmoothScroller
