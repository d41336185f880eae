/*
 * Checks PredicateItemDecoration in its two forms. Given four insets, it applies them only to the
 * adapter positions its callback accepts. Given a divider drawable, it draws that divider below
 * each accepted row, spaced by the divider's height.
 */
package app.index

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PredicateItemDecorationTest {

    /**
     * A 100 by 300 px list of three 10 px rows, laid out without any decoration so children 0 to 2
     * sit at 0, 10 and 20.
     */
    private fun threeRows(): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 300)
        return list
    }

    @Test
    fun onlyPositionsTheCallbackPicksGetTheInsets() {
        val list = threeRows()
        val decoration = PredicateItemDecoration(1, 2, 3, 4) { it == 1 }
        // getItemOffsets is called directly for each child, so the result shows the raw insets
        // without any layout pass.
        val offsets = (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }

        // The four constructor values fill left, top, right and bottom in that order for position
        // 1; the other positions stay empty.
        assertEquals(listOf(Rect(), Rect(1, 2, 3, 4), Rect()), offsets)
    }

    @Test
    fun theDividerFormDrawsTheDividerUnderEachPickedRow() {
        val list = threeRows()
        val drawn = mutableListOf<Rect>()
        val divider = object : ColorDrawable(0) {
            override fun getIntrinsicHeight() = 2
            override fun draw(canvas: Canvas) { drawn += Rect(bounds) }
        }
        // Position 1 is excluded by the callback itself, so only rows 0 and 2 can get a divider.
        val decoration = PredicateItemDecoration(divider) { it != 1 && isAboveVerticalDivision(it) }
        list.addItemDecoration(decoration)
        // Measuring and laying out again after adding the decoration lets its offsets move the
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 300)

        // Each drawn bound spans the full 100 px width and the divider's 2 px intrinsic height,
        // starting at the bottom of the picked row.
        decoration.onDraw(Canvas(), list, RecyclerView.State())

        // Rows are 10 px high; row 0 ends at 10 and its 2 px gap pushes row 1 to 12..22 (no gap) and row 2 to 22..32.
        assertEquals(listOf(Rect(0, 10, 100, 12), Rect(0, 32, 100, 34)), drawn)
    }
}
