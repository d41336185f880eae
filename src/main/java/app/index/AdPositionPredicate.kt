package app.index

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration that gives the rows picked by [isAdPosition] the four insets it was built with;
 * every other row keeps no inset.
 */
abstract class AdPositionPredicate(val left: Int, val top: Int, val right: Int, val bottom: Int) : RecyclerView.ItemDecoration() {

    abstract fun isAdPosition(position: Int): Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isAdPosition(position)) {
            outRect.set(left, top, right, bottom)
        }
    }
}
