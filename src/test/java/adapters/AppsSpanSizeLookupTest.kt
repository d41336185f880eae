/*
 * Checks AppsSpanSizeLookup over a TopicListState holding two rows, with a grid four columns wide.
 * A row takes as many columns as its viewType, and position 2, which lies past both rows, takes
 * all four.
 */
package adapters

import android.content.ComponentName
import android.view.View
import app.allapps.AllAppsItem
import app.allapps.AppsListListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppsSpanSizeLookupTest {

    /**
     * A minimal AllAppsItem whose layoutId equals its viewType and which matches only itself in
     * both diff checks.
     */
    private class Row(override val viewType: Int, override val section: String) : AllAppsItem {
        override val layoutId: Int get() = viewType
        override fun isSameItem(newItem: AllAppsItem) = newItem === this
        override fun isSameContent(newItem: AllAppsItem) = newItem === this
    }

    @Test
    fun anItemTakesAsManyColumnsAsItsViewTypeAndAnEmptyPositionTheWholeRow() {
        val listener = object : AppsListListener {
            override fun onAppClick(v: View, cn: ComponentName, appWidgetId: Int, itemPosition: Int) = Unit
            override fun onLongClick(v: View, cn: ComponentName, scope: Int) = false
        }
        val list = TopicListState(listener) { emptyList<Any>() }
        list.setItems(listOf(Row(1, "A"), Row(4, "B")))

        val lookup = AppsSpanSizeLookup(list, 4)

        // Positions 0 and 1 hold viewTypes 1 and 4. Position 2 has no item and gives the full 4.
        assertEquals(listOf(1, 4, 4), listOf(0, 1, 2).map { lookup.getSpanSize(it) })
    }
}
