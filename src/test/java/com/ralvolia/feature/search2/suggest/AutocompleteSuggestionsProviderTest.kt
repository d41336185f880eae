/*
 * Runs AutocompleteSuggestionsProvider over the search service built by searchServiceOn, aimed at
 * a SearchApiStubServer started with each test instance and stopped after each test. The tests
 * check the server's suggestions for a prefix, that excluded texts and the limit are applied, and
 * that a repeated query is still answered after the server has stopped, which shows the answer
 * came from the provider's cache.
 */
package com.ralvolia.feature.search2.suggest

import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.search2.ui.main.AutocompleteItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn

@RunWith(RobolectricTestRunner::class)
class AutocompleteSuggestionsProviderTest {
    private val server = SearchApiStubServer.start()
    /**
     * Built as a field, so each test gets its own server and provider, since JUnit creates a new
     * instance for each test.
     */
    private val provider = AutocompleteSuggestionsProvider(searchServiceOn(server, ApplicationProvider.getApplicationContext()))

    @After
    fun stop() = server.stop()

    @Test
    fun aTypedQueryGivesTheServersSuggestions() = runBlocking {
        assertEquals(
            listOf(AutocompleteItem("weather"), AutocompleteItem("weather today"), AutocompleteItem("web mail")),
            provider.getSuggestions("we", emptyList(), 5),
        )
    }

    @Test
    fun excludedTextsAndTheLimitAreApplied() = runBlocking {
        assertEquals(
            listOf(AutocompleteItem("weather today")),
            provider.getSuggestions("we", listOf("weather"), 1),
        )
    }

    @Test
    fun aRepeatedQueryIsAnsweredFromTheCache() = runBlocking {
        provider.getSuggestions("news", emptyList(), 5)
        // With the server stopped before the second call, any answer must come from what the first
        // call stored. stop runs again in @After.
        server.stop()
        assertEquals(
            listOf(AutocompleteItem("news"), AutocompleteItem("news today")),
            provider.getSuggestions("news", emptyList(), 5),
        )
    }
}
