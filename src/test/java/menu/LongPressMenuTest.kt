/*
 * Tests LongPressMenu, a popup whose content is a RecyclerView with one row per item. A test Item
 * records the view it was invoked with. Tapping a row is expected to close the menu and run that
 * row's item with the row view. Showing a new menu closes the one already open, and dismissCurrent
 * closes whichever is showing.
 */
package menu

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import easy.launcher.R
import ic.CardItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LongPressMenuTest {
    /**
     * A minimal menu entry: it stores the view passed to invoke so a test can check which row ran
     * it.
     */
    private class Item(override val label: String) : CardItemModel() {
        override val icon = ColorDrawable()
        var tappedWith: View? = null
        override fun invoke(view: View) {
            tappedWith = view
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(R.style.Theme_EasyLauncher)
    }
    /**
     * The anchor sits inside the activity's content view, so it is attached to a window before a
     * menu is shown against it.
     */
    private val anchor = View(activity).also { activity.setContentView(FrameLayout(activity).apply { addView(it) }) }

    @Test
    fun aTapOnARowClosesTheMenuAndRunsItsItem() {
        val info = Item("App info")
        val menu = LongPressMenu.create(activity)
        menu.setItems(info, Item("Shortcut"))
        menu.show(anchor)
        // Draining the main looper lets the popup lay out its list, so the row view holders exist
        // for findViewHolderForAdapterPosition.
        ShadowLooper.idleMainLooper()

        val list = menu.contentView as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("App info", findLabel(row))

        row.performClick()

        // A tap must both dismiss the menu and pass the tapped row itself to the item's invoke.
        assertFalse(menu.isShowing)
        assertSame(row, info.tappedWith)
    }

    @Test
    fun showingASecondMenuClosesTheFirst() {
        val first = LongPressMenu.create(activity).apply { setItems(Item("a")) }
        first.show(anchor)
        val second = LongPressMenu.create(activity).apply { setItems(Item("b")) }
        // Only one menu stays open at a time: showing the second must close the first without the
        // test touching it.
        second.show(anchor)

        assertFalse(first.isShowing)
        assertTrue(second.isShowing)
        LongPressMenu.dismissCurrent()
        assertFalse(second.isShowing)
    }

    /**
     * Searches depth-first and returns the text of the first TextView it finds, or null if the
     * tree has none.
     */
    private fun findLabel(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findLabel(view.getChildAt(it)) }
        else -> null
    }
}
