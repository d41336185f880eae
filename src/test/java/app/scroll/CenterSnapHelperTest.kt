/*
 * Lays out a horizontal RecyclerView with fixed-size children and checks which child
 * CenterSnapHelper picks and how far it would scroll. list measures and lays out the view itself,
 * so children exist without an attached window.
 */
package app.scroll

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CenterSnapHelperTest {
    private fun list(items: Int): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(100, 100)
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = items
            }
            // The list is 250 px wide and each child 100 px, so two and a half children fit.
            measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
            layout(0, 0, 250, 100)
        }
    }

    @Test
    fun snapsTheChildWhoseStartIsNearestToTheListStart() {
        val recycler = list(6)
        // After scrolling 130 px, child 0 spans -130 to -30, child 1 -30 to 70 and child 2 70 to
        // 170; child 1's start is nearest the list start, 30 px away.
        recycler.scrollBy(130, 0)
        val lm = recycler.layoutManager!!
        val helper = CenterSnapHelper(1)
        val snap = helper.findSnapView(lm)!!
        assertSame(lm.findViewByPosition(1), snap)
        // The snap distance is that start's offset: -30 on x, and 0 on y since the list is
        // horizontal.
        assertArrayEquals(intArrayOf(-30, 0), helper.calculateDistanceToFinalSnap(lm, snap))
    }

    @Test
    fun keepsTheListAtItsEndWhenTheLastItemIsFullyShown() {
        val recycler = list(2)
        // Two children take 200 of the 250 px, so the last is fully shown and no snap view is
        // returned.
        assertNull(CenterSnapHelper(1).findSnapView(recycler.layoutManager!!))
    }
}
