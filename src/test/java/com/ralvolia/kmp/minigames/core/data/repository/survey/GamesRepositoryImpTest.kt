/*
 * Checks GamesRepositoryImp on a fresh preferences store. The survey list and the picked flag read
 * as null until they are saved, and once saved they read back exactly. A survey value that cannot
 * be parsed reads as null, and the flag, kept under a string key, reads "TRUE" as true.
 */
package com.ralvolia.kmp.minigames.core.data.repository.survey

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesRepositoryImpTest {

    private fun dataStore(): DataStore<Preferences> {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        // A unique file per call keeps the tests' stores apart.
        return PreferenceDataStoreFactory.create { File(dir, "dashboard-${System.nanoTime()}.preferences_pb") }
    }

    @Test
    fun surveyAndPickAreStoredForTheDashboard() = runBlocking {
        val repository = GamesRepositoryImp(dataStore())
        // Unsaved means null, not an empty list or false.
        assertEquals(null, repository.getGamesSurveyList().first())
        assertEquals(null, repository.getHasPickedGames().first())

        repository.saveGamesSurveyList(listOf("sudoku", "word_puzzle"))
        // A saved false must read back as false, which is distinct from the null of an unsaved
        // flag.
        repository.saveHasPickedGames(false)

        assertEquals(listOf("sudoku", "word_puzzle"), repository.getGamesSurveyList().first())
        assertEquals(false, repository.getHasPickedGames().first())
    }

    @Test
    fun unreadableSurveyListReadsAsNone() = runBlocking {
        val store = dataStore()
        store.edit {
            // The keys the repository reads, seeded with raw strings that it did not write.
            it[stringPreferencesKey("games_survey_list")] = "not json"
            it[stringPreferencesKey("has_submitted_games_survey")] = "TRUE"
        }
        val repository = GamesRepositoryImp(store)

        assertEquals(null, repository.getGamesSurveyList().first())
        assertEquals(true, repository.getHasPickedGames().first())
    }
}
