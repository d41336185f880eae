/*
 * Tests that a search saved through SearchSuggestionsViewModel appears among its suggestions until
 * it is deleted. Every NetworkResult that the suggestions LiveData publishes is appended to
 * results. nextSuggestions waits for a success that arrived after its call began. The test must
 * first observe, then drain the initial list, and only then save. It then waits for the save to be
 * stored before setting the query, so that each later read sees only the effect of the step before
 * it.
 */
package com.ralvolia.feature.search2.ui.main

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import searchapi.startAsOnDevice

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = SearchApiStubServer.start()
    private val viewModel = run {
        startAsOnDevice(app)
        SearchSuggestionsViewModel(app, searchServiceOn(server, app))
    }
    private val results = mutableListOf<NetworkResult<List<TitledItem>>>()
    private val observer = Observer<NetworkResult<List<TitledItem>>> { results += it }

    @After
    fun stop() {
        viewModel.suggestions.removeObserver(observer)
        server.stop()
        stopKoin()
    }

    /** The texts of the next loaded list of suggestions. */
    private fun nextSuggestions(): List<String> {
        val before = results.size
        // The results are counted before waiting, so successes published earlier cannot satisfy
        // the wait. The wait gives up after 10 s.
        testsupport.idleMainUntil(10_000) { results.drop(before).any { it is NetworkSuccess } }
        // The last success wins when several arrive in one wait, and only each item's label is
        // compared.
        return results.drop(before).filterIsInstance<NetworkSuccess<List<TitledItem>>>().last().data.map { it.label }
    }

    @Test
    fun aSavedSearchIsSuggestedUntilItIsDeleted() {
        viewModel.suggestions.observeForever(observer)
        // Consumes the list published on first observation, before any query is set.
        nextSuggestions()
        viewModel.saveSuggestion("weekend trips")
        // Waits until the resolver query on a_2.w(app) counts exactly one row, so the query below
        // runs after the save has been stored.
        testsupport.idleMainUntil(10_000) {
            app.contentResolver.query(org.bouncycastle.i18n.a_2.w(app), null, null, null, null)!!.use { it.count } == 1
        }

        viewModel.setQuery(SpannableStringBuilder("we "), false)
        // Trending first, then the recent search, then the autocomplete texts not already shown.
        assertEquals(listOf("weather", "weekend trips", "weather today", "web mail"), nextSuggestions())

        // Deleting removes only "weekend trips". The trending and autocomplete texts keep their
        // order.
        viewModel.deleteSuggestion("weekend trips")
        assertEquals(listOf("weather", "weather today", "web mail"), nextSuggestions())
    }
}
