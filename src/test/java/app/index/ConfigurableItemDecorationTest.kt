/*
 * Checks that ConfigurableItemDecoration built from a task runs that task once per draw of a
 * RecyclerView and adds no space around its items.
 */
package app.index

import android.graphics.Canvas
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
class ConfigurableItemDecorationTest {

    /**
     * Builds a 100 by 300 px vertical list of two plain 10 px rows with the decoration attached,
     * measured and laid out so its children exist before the test draws.
     */
    private fun list(decoration: RecyclerView.ItemDecoration): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 2
        }
        list.addItemDecoration(decoration)
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 300)
        return list
    }

    @Test
    fun theDrawingFormRunsItsTaskOnEachDrawAndInsetsNothing() {
        var runs = 0
        val list = list(ConfigurableItemDecoration { runs++ })

        // One draw of the list calls the decoration's drawing hooks, which run the task.
        list.draw(Canvas())

        assertEquals(1, runs)
        // The second row starts at 10, right under the 10 px first row, so no offsets were added.
        assertEquals(10, list.getChildAt(1).top)
    }
}
