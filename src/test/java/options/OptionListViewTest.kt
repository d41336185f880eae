/*
 * Fills an OptionListView with two items and checks three things: one row per item, each row as an
 * icon view followed by a label, and a tap that hands back the tapped item. Calling setItems twice
 * with the same list shows the second call replaces the rows and the click callback rather than
 * adding to them.
 */
package options

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionListViewTest {

    @Test
    fun rowsShowEachItemAndATapHandsBackThatItem() {
        // The rows are built under the launcher's theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val share = Item(1, null, "Share", Rect(16, 0, 16, 0))
        val copy = Item(2, null, "Copy link", Rect(16, 0, 16, 0))
        val clicked = mutableListOf<Item>()
        val list = OptionListView(context)

        list.setItems(listOf(share, copy)) { clicked += it }
        // If the first call's rows or callback survived, there would be four rows, and one tap
        // would record the item twice.
        list.setItems(listOf(share, copy)) { clicked += it }

        assertEquals(2, list.childCount)
        val row = list.getChildAt(1) as LinearLayout
        // The row keeps an ImageView slot even though the item was given null for its icon.
        assertTrue(row.getChildAt(0) is ImageView)
        assertEquals("Copy link", (row.getChildAt(1) as TextView).text.toString())
        row.performClick()
        assertSame(copy, clicked.single())
    }
}
