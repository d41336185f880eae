package com.ralvolia.feature.search2.ui.main

import android.view.View
import app.adapter.listeners.SearchTextItem
import easy.launcher.LauncherApplication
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

/** search2's search screen, on the program's Koin with its search service on a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SearchActivityTest {
    @get:Rule
    val standIn = searchStandIn()

    /** The screen with "web" typed, once its suggestions list shows the server's completion "web mail". */
    private fun typedWeb(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.getSearchInput()!!.setText("web")

        // The suggestions list shows the server's completion of the typed text.
        idleMainUntil(10_000) {
            activity.quickLinksAdapter.items.any { it is SearchTextItem && it.text == "web mail" }
        }
        return activity
    }

    @Test
    fun typedTextIsCompletedFromTheSuggestionServer() {
        val activity = typedWeb()
        assertTrue(activity.quickLinksAdapter.items.none { it is SearchTextItem && it.text == "weather today" })
    }

    @Test
    fun aTappedCompletionOpensItsResultsPageAndIsKeptAsARecentSearch() {
        val activity = typedWeb()
        val completion = activity.quickLinksAdapter.items.first { it is SearchTextItem && it.text == "web mail" } as SearchTextItem
        // The list's click, as its adapter hands it on.
        activity.onItemClick(View(activity), completion, 0)

        assertEquals("web mail", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("q"))
        assertEquals("", activity.getSearchInput()!!.text.toString())
        val recent = org.bouncycastle.i18n.a_2.w(activity.application)
        idleMainUntil(10_000) {
            activity.contentResolver.query(recent, arrayOf("query"), null, null, null)!!.use { it.moveToFirst() && it.getString(0) == "web mail" }
        }
    }
}
