/*
 * Snaps a RecyclerView so that the child whose decorated start is nearest the padded start edge
 * lines up with that edge, not its center. findSnapView picks that child, and
 * calculateDistanceToFinalSnap turns it into x and y scroll offsets. Both methods share two
 * OrientationHelpers that are created on first use and then cached. No snap target is given once
 * the last item is fully visible.
 */
package app.scroll

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper

class CenterSnapHelper(gravity: Int) : LinearSnapHelper() {

    /**
     * Created lazily by whichever method first needs it. Reused afterwards, even if a different
     * layout manager is passed in.
     */
    var verticalHelper: OrientationHelper? = null
    var horizontalHelper: OrientationHelper? = null

    /**
     * Returns [dx, dy]. Each is the target's decorated start minus the padded start on an axis
     * that can scroll. For example, a child starting at 140 with 16 padding gives 124. Axes that
     * cannot scroll stay 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2) { 0 }
        if (layoutManager.canScrollHorizontally()) {
            // The elvis result is discarded; only the also-block's side effect of caching the
            // helper matters, so the field is read back with !! below.
            horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
                horizontalHelper = it
            }
            out[0] = horizontalHelper!!.let { h ->
                h.getDecoratedStart(targetView) - h.startAfterPadding
            }
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).also {
                verticalHelper = it
            }

            out[1] = verticalHelper!!.let { h ->
                h.getDecoratedStart(targetView) - h.startAfterPadding
            }
        } else {
            out[1] = 0
        }
        return out
    }


    /**
     * Vertical is checked first, so it wins when both axes can scroll. Null means there is nothing
     * to snap to when neither axis can scroll.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.canScrollVertically()) {
            verticalHelper
                ?: OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }
            return findCenterView(layoutManager, verticalHelper!!)
        }
        if (layoutManager.canScrollHorizontally()) {
            horizontalHelper
                ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
            return findCenterView(layoutManager, horizontalHelper!!)
        }
        return null
    }

    companion object {

        @JvmStatic
        fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }

            // If we are at the end of the list, let's not change the snap.
            if (layoutManager is LinearLayoutManager) {
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null
                }
            }

            var closestChild: View? = null
            // offset the children are measured against; 0 when not clipping to padding
            val start = if (layoutManager.getClipToPadding()) helper.startAfterPadding else 0
            // Starting at MAX_VALUE guarantees the first child is always taken.
            var absClosest = Int.MAX_VALUE

            for (i in 0..childCount - 1) {
                val child = layoutManager.getChildAt(i)
                val absDistance = Math.abs(helper.getDecoratedStart(child) - start)

                /** if child is closer than previous closest, set it as closest   */
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }
            return closestChild
        }
    }
}
