/*
 * Opens the search screen through SearchRouterActivity, waits for the tools page to list its
 * action cards, lays out their row at a fixed size and reads each card's left decoration width.
 * Search requests go to the server the searchStandIn rule provides, and every wait is bounded at
 * ten seconds.
 */
package app.decoration

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.adapter.listeners.ActionCardsItem
import app.ui.binding2.SearchToolsFragment
import com.ralvolia.feature.search2_alt.ui.main.SearchActivity
import easy.launcher.LauncherApplication
import easy.launcher.search.SearchRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import searchapi.searchStandIn
import testsupport.idleMainUntil
import testsupport.laidOutRow
import ui.binding.ListFrameBindingImpl

/**
 * The gap between a list's rows, as the search tools page's action cards take it: each card after
 * the first is set off from the one before by the row's horizontal padding (ActionCardsItem's
 * decorationSpacing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SpacingDecorationTest {
    @get:Rule
    val standIn = searchStandIn()

    @Test
    fun theToolsPagesActionCardsAfterTheFirstAreSetApartByTheRowsPadding() {
        // These extras mark the launch as coming from the home screen's workspace search bar with
        // the input focused; the router is only set up here, and the activity it starts is built
        // next.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchRouterActivity::class.java)
            .putExtra("start_from", "home").putExtra("submit_type", "workspace_search_bar").putExtra("focus_search", true)
        val router = Robolectric.buildActivity(SearchRouterActivity::class.java, intent).setup().get()
        // SearchActivity is built from the intent the router started, so it gets whatever the
        // router put in that intent.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        val tools = activity.currentFragment as SearchToolsFragment
        idleMainUntil(10_000) { tools.adapter.items.any { it is ActionCardsItem } }

        // The row holding the first ActionCardsItem is laid out and taken from the tools list.
        val row = tools.recyclerView!!.laidOutRow(tools.adapter.items.indexOfFirst { it is ActionCardsItem })
        val cards = DataBindingUtil.getBinding<ListFrameBindingImpl>(row)!!.recyclerView
        // The cards come in later than their row, so a second wait holds until at least two exist
        // and a gap can be seen.
        idleMainUntil(10_000) { cards.adapter!!.itemCount >= 2 }
        // The nested list is measured and laid out at exactly 1080 by 1000, since a RecyclerView
        // only creates and places its children during layout; without it childCount would be 0.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 1000)
        val manager = cards.layoutManager!!
        // Maps each laid-out card's adapter position to its left decoration width, for example
        // {0=0, 1=s, 2=s} where s is the tools page's decorationSpacing.
        val gaps = (0 until cards.childCount).map { cards.getChildAt(it) }
            .associate { cards.getChildAdapterPosition(it) to manager.getLeftDecorationWidth(it) }

        // Each card shown after the first is set off by the spacing (the first, at 0, by none).
        assertTrue("$gaps", gaps.keys.any { it > 0 })
        // The expected map is built from the same positions, so only the cards actually laid out
        // are compared, and the message prints what was found.
        assertEquals("$gaps", gaps.mapValues { (position, _) -> if (position > 0) tools.listState.decorationSpacing else 0 }, gaps)
    }
}
