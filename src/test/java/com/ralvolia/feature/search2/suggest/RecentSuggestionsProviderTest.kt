/*
 * Backs RecentSuggestionsProvider with the framework's SearchRecentSuggestionsProvider, registered
 * under a test authority, and checks how saved queries are read back. Before each test the store
 * is built and attached through Robolectric. save inserts rows straight through the content
 * resolver, writing display1, query and date. The tests cover matching that ignores case, excluded
 * texts that do not use up the limit, and empty and null queries.
 */
package com.ralvolia.feature.search2.suggest

import android.content.ContentValues
import android.content.SearchRecentSuggestionsProvider
import android.content.pm.ProviderInfo
import android.net.Uri
import com.ralvolia.feature.search2.ui.main.RecentSearchItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentSuggestionsProviderTest {

    /** The framework's recent-queries store under a test authority. */
    class RecentQueries : SearchRecentSuggestionsProvider() {
        init {
            // DATABASE_MODE_QUERIES stores one display line per query, so save writes only
            // display1 and query.
            setupSuggestions(AUTHORITY, DATABASE_MODE_QUERIES)
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The suggestions path under the test authority. It is used for the inserts and is handed to
     * the provider for its reads.
     */
    private val uri = Uri.parse("content://$AUTHORITY/suggestions")
    private val recent = RecentSuggestionsProvider(context.contentResolver, uri)

    @Before
    fun registerStore() {
        // Creating the provider with this authority attaches it to the content resolver, so
        // inserts to uri reach the RecentQueries database.
        Robolectric.buildContentProvider(RecentQueries::class.java)
            .create(ProviderInfo().apply { authority = AUTHORITY })
    }

    /** Stores each query as SearchRecentSuggestions.saveRecentQuery does, but on this thread. */
    private fun save(vararg queries: String) {
        queries.forEach {
            context.contentResolver.insert(uri, ContentValues().apply {
                put("display1", it)
                put("query", it)
                put("date", System.currentTimeMillis())
            })
        }
    }

    @Test
    fun savedSearchesAreReadBackByTheirText() = runBlocking {
        save("Weather today", "news")
        // "weather" finds "Weather today", so matching ignores case. "news" does not match and is
        // left out.
        assertEquals(listOf(RecentSearchItem("Weather today")), recent.getSuggestions("weather", emptyList(), 5))
    }

    @Test
    fun excludedTextsAreSkippedAndDoNotCountTowardTheLimit() = runBlocking {
        save("cat", "car", "cab")
        // All three rows match "ca". With "car" excluded, the limit of 2 is still filled by "cat"
        // and "cab".
        val found = recent.getSuggestions("ca", listOf("car"), 2).map { (it as RecentSearchItem).text }
        assertEquals(2, found.size)
        assertEquals(false, "car" in found)
    }

    @Test
    fun anEmptyQueryGivesNothing() = runBlocking {
        save("cat")
        assertEquals(emptyList<RecentSearchItem>(), recent.getSuggestions("", emptyList(), 5))
        // A null query is accepted and gives the same empty result as an empty string.
        assertEquals(emptyList<RecentSearchItem>(), recent.getSuggestions(null, emptyList(), 5))
    }

    companion object {
        /**
         * Must match both the authority given to the provider in registerStore and the one in uri.
         */
        const val AUTHORITY = "easy.launcher.test.recent"
    }
}
