package app.adapter.listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener shared by several owners; [kind] selects the type of [target].
 */
class ListScrollListener(val target: Any?, val kind: Int) : RecyclerView.OnScrollListener() {
    /**
     * (The all-apps list's touch guard, once kind 5, is LauncherAppsListFragment's own listener.)
     * Kinds 0, 1 and 2 save the list position into their owner once scrolling stops, so the next
     * bind can restore it.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val parcelable = recyclerView.layoutManager?.onSaveInstanceState()
                    (target as ActionCardsItem).savedState = parcelable
                }
            }
            1 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val parcelable2 = recyclerView.layoutManager?.onSaveInstanceState()
                    (target as NewsSectionHeaderItem).savedState = parcelable2
                }
            }
            2 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val parcelable3 = recyclerView.layoutManager?.onSaveInstanceState()
                    (target as SponsoredLinksRow).layoutState = parcelable3
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            3 -> {
                /* Left out: kind 3 is RecyclerView's own FastScroller scroll listener; it reads
                FastScroller's package-private fields (mRecyclerView, mRecyclerViewHeight,
                mNeedVerticalScrollbar, mState, ...), which no public API gives, and the library runs
                its own copy.
                val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                (target as FastScroller)?.let { scroller ->
                    val computeVerticalScrollRange = scroller.mRecyclerView.computeVerticalScrollRange()
                    val viewHeight = scroller.mRecyclerViewHeight
                    val scrollbarHeight = scroller.mScrollbarMinimumRange
                    // A bar is needed only when the content is longer than the view and the view
                    // is at least the minimum range. Width uses the same minimum.
                    scroller.mNeedVerticalScrollbar = computeVerticalScrollRange - viewHeight > 0 && viewHeight >= scrollbarHeight
                    val computeHorizontalScrollRange = scroller.mRecyclerView.computeHorizontalScrollRange()
                    val viewWidth = scroller.mRecyclerViewWidth
                    scroller.mNeedHorizontalScrollbar = computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= scrollbarHeight
                    if (scroller.mNeedVerticalScrollbar || scroller.mNeedHorizontalScrollbar) {
                        if (scroller.mNeedVerticalScrollbar) {
                            val f = viewHeight.toFloat()
                            // The thumb center is scaled to the view. With height 1000, range 4000
                            // and offset 1500, the center is (500 + 1500) * 1000 / 4000 = 500.
                            scroller.mVerticalThumbCenterY = ((f / 2.0f + computeVerticalScrollOffset.toFloat()) * f / computeVerticalScrollRange.toFloat()).toInt()
                            // The thumb length is the view's share of the range, capped at the
                            // view: min(1000, 1000 * 1000 / 4000) = 250.
                            scroller.mVerticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / computeVerticalScrollRange)
                        }
                        if (scroller.mNeedHorizontalScrollbar) {
                            val f2 = viewWidth.toFloat()
                            scroller.mHorizontalThumbCenterX = ((f2 / 2.0f + computeHorizontalScrollOffset.toFloat()) * f2 / computeHorizontalScrollRange.toFloat()).toInt()
                            scroller.mHorizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange)
                        }
                        // Only states 0 and 1 are moved to 1. Any other state is left as it is
                        // while a bar is needed.
                        val v = scroller.mState
                        if (v == 0 || v == 1) {
                            scroller.setState(1)
                            return
                        }
                        return
                    }
                    // When no bar is needed, any non-zero state is reset to 0.
                    val v2 = scroller.mState
                    if (v2 != 0) {
                        scroller.setState(0)
                    }
                }
                */
            }
            // Kind 4 runs the task on every scroll callback, not only when scrolling stops
            // (fastscroll's RecyclerViewHelper listener; its task is a plain Runnable).
            4 -> {
                (target as Runnable).run()
            }
        }
    }
}
