/*
 * Lays out a RecyclerView with fixed-size items in a 300 by 400 px box and reads back each child's
 * left and top. This checks how FlowRecyclerView and FlowLayoutManager wrap items into rows and
 * align each row. The adapter builds views of the given widths, and the helper measures and lays
 * them out by hand.
 */
package com.ralvolia.core.ui.recyclerview.flow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvolia.core.ui.recyclerview.flow.lm.Alignment
import com.ralvolia.core.ui.recyclerview.flow.lm.FlowLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowRecyclerViewTest {

    /** Items 50 px high, each as wide as its entry in widths. */
    private class Items(private val widths: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The view type equals the position, so onCreateViewHolder can take that item's width from
         * widths[viewType].
         */
        override fun getItemViewType(position: Int) = position
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(widths[viewType], 50)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = widths.size
    }

    /**
     * Returns (left, top) for each child in child order, after an exact 300 x 400 measure and a
     * layout from 0, 0.
     */
    private fun layOut(build: (Activity) -> RecyclerView, widths: List<Int>): List<Pair<Int, Int>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = build(activity)
        view.adapter = Items(widths)
        activity.setContentView(view)
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 400)
        // Rows are 50 px high, so all items here fit in 400 px and each one has a child view.
        return (0 until view.childCount).map { view.getChildAt(it).let { child -> child.left to child.top } }
    }

    @Test
    fun itemsFlowIntoCentredRowsByDefault() {
        // 100 + 100 fill 200 of 300 px, so the third item starts a second row; each row is centred.
        val places = layOut({ FlowRecyclerView(it) }, listOf(100, 100, 150))
        // Row one: (300 − 200) / 2 = 50, so its items sit at 50 and 150. Row two: (300 − 150) / 2
        // = 75, one 50 px row down.
        assertEquals(listOf(50 to 0, 150 to 0, 75 to 50), places)
    }

    @Test
    fun rightAlignedRowsRunLeftwardsFromTheRightPadding() {
        val places = layOut({ activity ->
            RecyclerView(activity).apply {
                setPadding(0, 0, 20, 0)
                layoutManager = FlowLayoutManager().apply { options.alignment = Alignment.RIGHT }
            }
        }, listOf(100, 100, 100))
        // The row ends at 280 (300 less the padding); the third item would cross the left edge.
        assertEquals(listOf(180 to 0, 80 to 0, 180 to 50), places)
    }
}
