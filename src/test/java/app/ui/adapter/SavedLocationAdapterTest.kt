/*
 * Checks the adapter that lists saved locations in CheckedTextView rows. Each row shows the
 * location as the adapter formats it, only the row at selectedIndex is checked, and a recycled
 * drop-down row is reused and rebound. Every test starts from an adapter holding the same two
 * locations.
 */
package app.ui.adapter

import android.widget.CheckedTextView
import android.widget.FrameLayout
import easy.launcher.data.weather.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedLocationAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun adapter() = SavedLocationAdapter(context).apply {
        // As the expected texts show, the region code is expanded to a full state name and the
        // country is shortened. An empty region is left out of the text.
        items += LocationEntity(1, 30.3, -97.7, "Austin", "TX", "United States")
        items += LocationEntity(2, 51.5, -0.1, "London", "", "United Kingdom")
    }

    @Test
    fun rowsShowTheFormattedLocationAndCheckTheSelectedOne() {
        val adapter = adapter()
        adapter.selectedIndex = 1
        val parent = FrameLayout(context)

        val first = adapter.getView(0, null, parent) as CheckedTextView
        val second = adapter.getView(1, null, parent) as CheckedTextView

        assertEquals("Austin, Texas", first.text.toString())
        assertFalse(first.isChecked)
        assertEquals("London, UK", second.text.toString())
        assertTrue(second.isChecked)
    }

    @Test
    fun aRecycledRowIsReboundWithoutANewInflate() {
        val adapter = adapter()
        val parent = FrameLayout(context)
        // The first drop-down row is made with no view to recycle and is then passed back as
        // convertView for position 1.
        val row = adapter.getDropDownView(0, null, parent)

        val again = adapter.getDropDownView(1, row, parent) as CheckedTextView

        // The same instance shows the row was rebound, not inflated again. Its check must be
        // cleared because selectedIndex was never set to 1 in this test.
        assertSame(row, again)
        assertEquals("London, UK", again.text.toString())
        assertFalse(again.isChecked)
    }
}
