/*
 * Checks that the trending-searches repository keeps titles in the preferences DataStore as a
 * string set under items, so a repeated title is kept once.
 */
package com.ralvolia.core.google.data

import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrendingSearchesRepositoryTest {

    @Test
    fun titlesAreKeptAsASetAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // getOrThrow makes a failed put fail the test. The list holds "weather" twice, and the set
        // read back holds it once.
        TrendingSearchesRepository.put(context, arrayListOf("weather", "news", "weather")).getOrThrow()
        assertEquals(setOf("weather", "news"), context.dataStore.data.first()[stringSetPreferencesKey("items")])
    }
}
