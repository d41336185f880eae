/*
 * Wraps a child view of a LoopingLayoutManager as a list item anchored to one edge, and measures
 * and positions it along one axis. The direction picks the axis and side: TOP, LEFT or RIGHT, with
 * any other value treated as bottom. Every calculation uses the layout manager's decorated bounds
 * and padding. Each rect method fills and returns the caller's Rect.
 */
package com.ralvolia.core.ui.recyclerview.loop.layout

import android.graphics.Rect
import android.view.View

import items.ListItem

class LoopingEdgeAnchor(
    protected val layoutManager: LoopingLayoutManager,
    view: View, direction: Int
) : ListItem(view) {
    protected val direction: Int

    init {
        this.direction = direction
    }

    /**
     * Vertical directions measure decorated height and horizontal ones decorated width.
     */
    override fun getMeasuredSize(): Int {
        when (direction) {
            TOP -> return layoutManager.getDecoratedMeasuredHeight(view as View)
            RIGHT -> return layoutManager.getDecoratedMeasuredWidth(view as View)
            LEFT -> return layoutManager.getDecoratedMeasuredWidth(view as View)
            else -> return layoutManager.getDecoratedMeasuredHeight(view as View)
        }
    }

    /**
     * Places the item flush against this view on its direction side; for TOP, with a decorated top
     * of 100 and an item size of 40, the rect spans 60 to 100. Only the coordinates on the main
     * axis are written.
     */
    override fun getAdjacentRect(item: ListItem, rect: Rect): Rect {
        when (direction) {
            TOP -> {
                rect.bottom = layoutManager.getDecoratedTop(view as View)
                rect.top = rect.bottom - item.getMeasuredSize()
                return rect
            }
            RIGHT -> {
                rect.left = layoutManager.getDecoratedRight(view as View)
                rect.right = rect.left + item.getMeasuredSize()
                return rect
            }
            LEFT -> {
                rect.right = layoutManager.getDecoratedLeft(view as View)
                rect.left = rect.right - item.getMeasuredSize()
                return rect
            }
            else -> {
                rect.top = layoutManager.getDecoratedBottom(view as View)
                rect.bottom = rect.top + item.getMeasuredSize()
                return rect
            }
        }
    }

    /**
     * Anchors this view to the padded edge opposite its direction, shifted by offset; for TOP with
     * height 1000, bottom padding 20, offset 0 and size 50, the rect spans 930 to 980.
     */
    override fun getRectAtOffset(offset: Int, rect: Rect): Rect {
        when (direction) {
            TOP -> {
                rect.bottom = layoutManager.height - layoutManager.paddingBottom + offset
                rect.top = rect.bottom - getMeasuredSize()
                return rect
            }
            RIGHT -> {
                rect.left = layoutManager.paddingLeft - offset
                rect.right = rect.left + getMeasuredSize()
                return rect
            }
            LEFT -> {
                rect.right = layoutManager.width - layoutManager.paddingRight + offset
                rect.left = rect.right - getMeasuredSize()
                return rect
            }
            else -> {
                rect.top = layoutManager.paddingTop - offset
                rect.bottom = rect.top + getMeasuredSize()
                return rect
            }
        }
    }

    /**
     * Pixels by which the view passes the padded edge on its direction side, never negative; for
     * TOP with top padding 10 and a decorated top of -30, it returns 40.
     */
    override fun getOverflow(): Int {
        when (direction) {
            TOP -> return Math.max(layoutManager.paddingTop - layoutManager.getDecoratedTop(view as View),
                0
            )
            RIGHT -> return Math.max(layoutManager.getDecoratedRight(view as View) - (layoutManager.width -
                layoutManager.paddingRight), 0)
            LEFT -> return Math.max(layoutManager.paddingLeft - layoutManager.getDecoratedLeft(view as View), 0)
            else -> return Math.max(layoutManager.getDecoratedBottom(view as View) -
                (layoutManager.height - layoutManager.paddingBottom), 0)
        }
    }

    companion object {

        // Any other value means the bottom edge
        val TOP = 0
        val RIGHT = 1
        val LEFT = 2
    }
}
