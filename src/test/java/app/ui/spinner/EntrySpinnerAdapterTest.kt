/*
 * Checks the spinner adapter that shows a list of strings. The text view found by ViewIds.text
 * must show the entry at the row's position, a recycled row must be reused and relabelled, and
 * drop-down rows must show the same text.
 */
package app.ui.spinner

import android.widget.FrameLayout
import android.widget.TextView
import app.resources14.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EntrySpinnerAdapterTest {

    @Test
    fun showsEachEntryAndRelabelsARecycledRow() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val adapter = EntrySpinnerAdapter(context, listOf("Work", "Home"))

        val row = adapter.getView(1, null, parent)
        assertEquals("Home", row.requireViewById<TextView>(ViewIds.text).text.toString())

        // Passing the row back as convertView must return that same view, now labelled with
        // position 0's entry.
        assertSame(row, adapter.getView(0, row, parent))
        assertEquals("Work", row.requireViewById<TextView>(ViewIds.text).text.toString())

        // The drop-down row is made fresh and finds its text through the same id.
        val dropDown = adapter.getDropDownView(1, null, parent)
        assertEquals("Home", dropDown.requireViewById<TextView>(ViewIds.text).text.toString())
    }
}
