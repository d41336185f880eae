/*
 * Smooth scroller for a LoopingLayoutManager that asks the manager for the scroll vector. While it
 * runs it sets the manager's scrollSpeed, and it resets that speed to 0 when it stops.
 */
package com.ralvolia.core.ui.recyclerview.loop.layout

import android.content.Context
import android.graphics.PointF
import android.util.Log

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LoopingSmoothScroller(private val context: Context, private val state: RecyclerView.State) :
    LinearSmoothScroller(context) {

    /**
     * Any other layout manager gets a logged warning and no vector.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        val lm = layoutManager
        if (lm is LoopingLayoutManager) {
            return lm.computeScrollVector(targetPosition, state.b())
        } else {
            Log.w(
                "LoopingLayoutManager",
                "A LoopingSmoothScroller should only be" + " attached to a LoopingLayoutManager."
            )
            return null
        }
    }

    override fun onStart() {
        // The speed is in milliseconds per pixel, so scrollSpeed becomes the time needed for 500
        // pixels, truncated to an Int.
        val speed = calculateSpeedPerPixel(context.resources.displayMetrics)
        (layoutManager as LoopingLayoutManager).scrollSpeed =
            (500 * speed).toInt()
    }

    override fun onStop() {
        (layoutManager as LoopingLayoutManager).scrollSpeed = 0
    }
}
