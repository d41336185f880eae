/*
 * Checks the scrollbar popup text that CallbackAdapter gives for each position of a RecyclerView
 * whose adapter is a TopicListState with two rows. Position 0, section "maps", gives "M". Position
 * 1, an empty section, gives an empty string. Position 2, past the end of the list, also gives an
 * empty string instead of failing.
 */
package easy.launcher.search

import adapters.TopicListState
import android.content.ComponentName
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.allapps.AllAppsItem
import app.allapps.AppsListListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllAppsScrollbarPopupTextTest {

    /**
     * A minimal AllAppsItem that carries only a section. Identity comparisons are enough because
     * the items are set once.
     */
    private class Row(override val section: String) : AllAppsItem {
        override val viewType: Int get() = 1
        override val layoutId: Int get() = 1
        override fun isSameItem(newItem: AllAppsItem) = newItem === this
        override fun isSameContent(newItem: AllAppsItem) = newItem === this
    }

    @Test
    fun theGridScrollbarShowsTheUpperCasedLetterOfTheRowsSectionAndNothingPastTheList() {
        val listener = object : AppsListListener {
            override fun onAppClick(v: View, cn: ComponentName, appWidgetId: Int, itemPosition: Int) = Unit
            override fun onLongClick(v: View, cn: ComponentName, scope: Int) = false
        }
        val list = TopicListState(listener) { emptyList<Any>() }
        list.setItems(listOf(Row("maps"), Row("")))
        val recyclerView = RecyclerView(ApplicationProvider.getApplicationContext())
        recyclerView.adapter = list

        // getPopupText receives the RecyclerView, so the rows are reached through the adapter
        // attached above.
        val popup = CallbackAdapter(null, 8)

        assertEquals(listOf("M", "", ""), listOf(0, 1, 2).map { popup.getPopupText(recyclerView, it).toString() })
    }
}
