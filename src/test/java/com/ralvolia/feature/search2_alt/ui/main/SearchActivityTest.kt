package com.ralvolia.feature.search2_alt.ui.main

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.adapter.listeners.SearchTextItem
import app.ui.binding2.SearchResultsFragment
import app.ui.binding2.SearchToolsFragment
import easy.launcher.LauncherApplication
import easy.launcher.search.SearchRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

/** search2_alt's search screen, as the router opens it, on the program's Koin with its search service on a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SearchActivityTest {
    @get:Rule
    val standIn = searchStandIn()

    /** The screen that the router opens for the launcher's search bar (Launcher.startSearch's extras) with [query]. */
    private fun openedFromTheLauncher(query: String?): SearchActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchRouterActivity::class.java)
            .putExtra("start_from", "home").putExtra("submit_type", "workspace_search_bar")
            .putExtra("query", query).putExtra("focus_search", true)
        val router = Robolectric.buildActivity(SearchRouterActivity::class.java, intent).setup().get()
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
    }

    /** The screen that the router opens for the -1 feed's posts entry (NegativeOne.onStartSpocoArticlesListActivity's extras). */
    private fun openedFromTheFeed(): SearchActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchRouterActivity::class.java)
            .putExtra("start_from", "negative_one").putExtra("focus_search", false)
        val router = Robolectric.buildActivity(SearchRouterActivity::class.java, intent).setup().get()
        return Robolectric.buildActivity(SearchActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
    }

    @Test
    fun theLaunchersQueryIsCompletedAndATappedCompletionIsSearched() {
        val activity = openedFromTheLauncher("web")
        // The focused bar is in search mode: the tools fragment lists the server's completions.
        assertEquals(SearchActivity.MODE_SEARCH, activity.currentMode)
        val tools = activity.currentFragment as SearchToolsFragment
        idleMainUntil(10_000) { tools.adapter.items.any { it is SearchTextItem && it.text == "web mail" } }

        tools.recyclerView!!.laidOutRow(tools.adapter.items.indexOfFirst { it is SearchTextItem && it.text == "web mail" }).performClick()
        assertEquals("web mail", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("q"))
    }

    @Test
    fun theCloseIconClearsTheTextBeforeItAndBackLeaveSearchModeThenBackCloses() {
        val activity = openedFromTheLauncher("rain")
        val bar = activity.binding!!

        // With text, the close icon only empties the input.
        bar.backIcon.performClick()
        assertEquals("", bar.searchInput.text.toString())
        assertSame(activity.toolsFragment, activity.currentFragment)

        // On the empty input it restores the bar over the content.
        bar.backIcon.performClick()
        assertEquals(activity.defaultMode, activity.currentMode)
        assertSame(activity.contentFragment, activity.currentFragment)
        assertSame(bar.fragmentContainer, activity.contentFragment.view?.parent)
        assertNull(activity.searchBarBinding)
        assertFalse(bar.searchInput.hasFocus())
        assertEquals("Search", bar.searchInput.hint.toString())

        // Back from search mode shows the content; on the content it closes the screen.
        bar.searchInput.requestFocus()
        assertSame(activity.toolsFragment, activity.currentFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertSame(activity.contentFragment, activity.currentFragment)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromSearchModeShowsTheFeedsContentAgain() {
        val activity = openedFromTheFeed()
        val results = activity.contentFragment as SearchResultsFragment
        idleMainUntil(10_000) { results.adapter.items.contains(results.gridState) }
        activity.binding!!.searchInput.requestFocus()
        assertSame(activity.toolsFragment, activity.currentFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        assertSame(activity.binding!!.fragmentContainer, results.view?.parent)
        assertTrue(results.recyclerView!!.laidOutRow(results.adapter.items.indexOf(results.gridState)).isShown)
    }
}
