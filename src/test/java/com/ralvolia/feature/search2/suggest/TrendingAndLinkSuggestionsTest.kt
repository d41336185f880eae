/*
 * Tests the trending-topic and sponsored-link suggestion providers against a SearchApiStubServer
 * started for each test instance. The field initializers run in order: the server starts, then
 * startAsOnDevice runs inside the service's initializer before searchServiceOn builds the service
 * on that server. Both providers share that one service. After each test the server is stopped and
 * Koin is stopped, so the next instance can start them again.
 */
package com.ralvolia.feature.search2.suggest

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.search2.ui.main.SponsoredLinkItem
import com.ralvolia.feature.search2.ui.main.TrendingTopicItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import searchapi.startAsOnDevice

@RunWith(RobolectricTestRunner::class)
class TrendingAndLinkSuggestionsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = SearchApiStubServer.start()
    private val service = run {
        startAsOnDevice(app)
        searchServiceOn(server, app)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun trendingTopicsMatchTheQuerysStartAndLeaveOutExcludedTitles() = runBlocking {
        val provider = TrendingSearchSuggestionsProvider(service)
        // The query "WE" still yields "weather", so the match ignores case.
        assertEquals(listOf("weather"), provider.getSuggestions("WE", emptyList(), 5).map { (it as TrendingTopicItem).topic.title })
        // With a null query, "weather" is excluded and only "news" is left.
        assertEquals(listOf("news"), provider.getSuggestions(null, listOf("weather"), 5).map { (it as TrendingTopicItem).topic.title })
    }

    @Test
    fun sponsoredLinksMatchByBrandAndAreFetchedOnce() = runBlocking {
        val provider = SponsoredLinkSuggestionProvider(service)
        assertEquals(listOf("shop"), provider.getSuggestions("sh", emptyList(), 5).map { (it as SponsoredLinkItem).link.brand })
        // The server is stopped before the second call, yet both brands come back, so the provider
        // answers from the list it fetched on the first call.
        server.stop()
        assertEquals(listOf("shop", "travel"), provider.getSuggestions("", emptyList(), 5).map { (it as SponsoredLinkItem).link.brand })
    }

    @Test
    fun anUnreachableServerFailsTheTrendingSuggestions() {
        server.stop()
        // runCatching turns the exception thrown out of runBlocking into a failed Result. A
        // provider that returned an empty list here would fail this test.
        val failure = runCatching { runBlocking { TrendingSearchSuggestionsProvider(service).getSuggestions("we", emptyList(), 5) } }
        assertTrue(failure.isFailure)
    }
}
