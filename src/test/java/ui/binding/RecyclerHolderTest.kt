/*
 * Inflates both sponsored links layouts through DataBindingUtil and checks their list views. The
 * plain row inflates into RecyclerHolderAlt, whose root is the list itself, and the alt row into
 * RecyclerHolder, whose list sits directly under the root. Each list gets a horizontal
 * LinearLayoutManager from its layout.
 */
package ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.resources.IntResources
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sponsored links rows inflate through the search mapper into their list bindings. */
@RunWith(RobolectricTestRunner::class)
class RecyclerHolderTest {

    @Test
    fun bothSponsoredLinksRowsInflateWithTheirHorizontalList() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )

        val row = DataBindingUtil.inflate<RecyclerHolderAlt>(
            inflater, IntResources.feature_search2_item_sponsored_links_row, null, false
        )
        val pager = DataBindingUtil.inflate<RecyclerHolder>(
            inflater, IntResources.feature_search2_item_sponsored_links_row_alt, null, false
        )

        assertSame(row.root, row.recyclerView)
        assertSame(pager.root, pager.recyclerView.parent)
        // Both lists are checked the same way, so a layout that drops its manager or its
        // orientation fails here.
        for (list in listOf(row.recyclerView, pager.recyclerView)) {
            val manager = list.layoutManager
            assertTrue(manager is LinearLayoutManager)
            assertEquals(LinearLayoutManager.HORIZONTAL, (manager as LinearLayoutManager).orientation)
        }
    }
}
