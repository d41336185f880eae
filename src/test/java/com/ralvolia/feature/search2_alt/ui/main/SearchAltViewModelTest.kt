/*
 * Types a query with a trailing space into SearchAltViewModel, then polls the searchResults
 * LiveData until a response for the trimmed text "web" has finished loading its sponsored links.
 * It then checks that the suggestions contain "web mail" and that the link brands are shop and
 * travel.
 */
package com.ralvolia.feature.search2_alt.ui.main

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredLink
import com.ralvolia.feature.search2.ui.main.AutocompleteItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import searchapi.startAsOnDevice

@RunWith(RobolectricTestRunner::class)
class SearchAltViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = SearchApiStubServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aTypedQueryGetsItsSuggestionsAndTheQuickLinks() {
        startAsOnDevice(app)
        val viewModel = SearchAltViewModel(app, searchServiceOn(server, app))
        val responses = mutableListOf<SearchQueryResponse>()
        // observeForever needs no lifecycle owner, and every emission is appended, so the list
        // keeps the full history.
        viewModel.searchResults.observeForever { responses.add(it) }
        viewModel.setQuery("web ")
        // The wall-clock limit stops the loop after 20 seconds. The assertions below then fail on
        // whatever response came last.
        val deadline = System.currentTimeMillis() + 20_000
        // While nothing has arrived, lastOrNull() gives null, and null != true keeps the loop
        // running. A response still holding the untrimmed text "web " also keeps it waiting.
        while (responses.lastOrNull()?.let { it.query.text == "web" && it.sponsoredLinks !is NetworkLoading } != true &&
            System.currentTimeMillis() < deadline) {
            // Idling runs work queued on the main looper so value updates reach the observer. The
            // sleep gives background loads time to progress between idles.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If no response arrived at all, last() throws NoSuchElementException.
        val last = responses.last()
        assertEquals("web", last.query.text)
        val suggestions = (last.suggestions as NetworkSuccess).data
        // Only membership is checked, not the position of the suggestion.
        assertTrue(AutocompleteItem("web mail") in suggestions)
        val links = (last.sponsoredLinks as NetworkSuccess).data
        assertEquals(listOf("shop", "travel"), links.map { (it as SponsoredLink).brand })
    }
}
