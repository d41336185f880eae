package com.ralvolia.core.ui.recyclerview.flow.lm

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.d_2
import flowconfig.FlowOptions
import flowstate.FlowContext

/**
 * Lays its items out in rows, in adapter order, and starts a new row when the next item would
 * cross the row's far edge. options.alignment puts each row against the left padding, against the
 * right padding (items then run from right to left) or in the middle. Scrolls vertically.
 *
 * The row geometry comes from the layout helper d_2 (built on this manager and its recycler view):
 * the first item's point (w), when to break a row (F) and the usable width (J).
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    @JvmField
    val options = FlowOptions()

    private var helper: d_2? = null
    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        helper = d_2(0, this, view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        helper = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val helper = helper
        if (helper == null || state.itemCount == 0) {
            contentHeight = 0
            return
        }
        val context = FlowContext(options)
        val start = helper.w(context)
        val right = options.alignment == Alignment.RIGHT
        var x = start.x
        var y = start.y
        val row = ArrayList<View>()
        var rowHeight = 0
        for (position in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val width = getDecoratedMeasuredWidth(child)
            if (row.isNotEmpty() && d_2.F(x, width, paddingLeft, this.width - paddingRight, context)) {
                placeRow(row, helper, start.x, y - scrollOffset, rowHeight)
                row.clear()
                x = start.x
                y += rowHeight
                rowHeight = 0
            }
            row.add(child)
            x = if (right) x - width else x + width
            rowHeight = maxOf(rowHeight, getDecoratedMeasuredHeight(child))
        }
        placeRow(row, helper, start.x, y - scrollOffset, rowHeight)
        contentHeight = y + rowHeight + paddingBottom
        // A shorter list after a change may leave the old offset past the end.
        val maxOffset = maxOf(0, contentHeight - height)
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset)
            scrollOffset = maxOffset
        }
    }

    /** Places one row's items from startX (leftwards for RIGHT), centred in the usable width for CENTER. */
    private fun placeRow(row: List<View>, helper: d_2, startX: Int, top: Int, rowHeight: Int) {
        var x = startX
        if (options.alignment == Alignment.CENTER) {
            x += (helper.J() - row.sumOf { getDecoratedMeasuredWidth(it) }) / 2
        }
        for (child in row) {
            val width = getDecoratedMeasuredWidth(child)
            val height = getDecoratedMeasuredHeight(child)
            val childTop = top + (rowHeight - height) / 2
            if (options.alignment == Alignment.RIGHT) {
                layoutDecoratedWithMargins(child, x - width, childTop, x, childTop + height)
                x -= width
            } else {
                layoutDecoratedWithMargins(child, x, childTop, x + width, childTop + height)
                x += width
            }
        }
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, contentHeight - height)
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
