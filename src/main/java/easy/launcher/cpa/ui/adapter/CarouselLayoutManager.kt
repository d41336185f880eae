/*
 * Horizontal layout manager that shrinks each item vertically by its distance from the list's
 * center, rescaling after every layout pass and every scroll step.
 */
package easy.launcher.cpa.ui.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    // Shrinks children vertically the farther they are from the horizontal center
    fun scaleChildren() {
        val mid = width / 2f
        val scaleDownBy = 0.15f
        val scaleDownDistance = 2f * mid
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distanceFromCenter = scaleDownDistance.coerceAtMost(Math.abs(mid - childMid))
            // Example with width 1000: mid is 500 and the limit is 1000. A child centered at 500
            // keeps scale 1, one centered at 0 gets 0.925, and the floor is 0.85.
            val scale = 1f - scaleDownBy * distanceFromCenter / scaleDownDistance
            child.scaleY = scale
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        scaleChildren()
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
