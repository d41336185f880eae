package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The gap between a list's rows: every row but the first is set off from the one before it by
 * [spacing] pixels, across a horizontal list and down a vertical one.
 */
class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (parent.layoutManager?.canScrollHorizontally() == true) {
            outRect.left = spacing
        } else {
            outRect.top = spacing
        }
    }
}

/** This many pixels as the gap between a list's rows. */
fun Int.asSpacingDecoration(): RecyclerView.ItemDecoration = SpacingDecoration(this)
