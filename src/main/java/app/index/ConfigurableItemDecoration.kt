/*
 * A RecyclerView decoration whose mode is fixed by the constructor used. Type 0 sets each item's
 * offsets from an IndexMapper, and type 1 runs a DrawTask on every onDraw pass. Each mode leaves
 * the other hook to the default implementation, and the field for the unused mode stays null.
 */
package app.index

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import drawing.DrawTask

class ConfigurableItemDecoration : RecyclerView.ItemDecoration {
    val type: Int
    val marginsLookUp: IndexMapper?
    val drawTask: DrawTask?

    constructor(marginsLookUp: IndexMapper) {
        type = 0
        this.marginsLookUp = marginsLookUp
        drawTask = null
    }

    constructor(drawTask: DrawTask) {
        type = 1
        marginsLookUp = null
        this.drawTask = drawTask
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (type) {
            0 -> {
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                marginsLookUp!!.let {
                    // Rect.set takes left, top, right and bottom, so toIndex gives the left inset,
                    // fromIndex the top, fromOffset the right and toOffset the bottom. A detached
                    // view's position, NO_POSITION, is passed on unchanged.
                    outRect.set(it.toIndex(childAdapterPosition), it.fromIndex(childAdapterPosition), it.fromOffset(childAdapterPosition), it.toOffset(childAdapterPosition))
                }
            }
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (type) {
            // The canvas is not handed to the task, so it draws only through state it already
            // holds.
            1 -> drawTask!!.run()
            else -> super.onDraw(canvas, parent, state)
        }
    }
}
