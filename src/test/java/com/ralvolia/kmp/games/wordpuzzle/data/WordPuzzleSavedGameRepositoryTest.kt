/*
 * Round-trips word puzzle data through WordPuzzleSavedGameRepository, on a DataStore file of its
 * own for each test. A game saved under a slot key reads back equal and reads null after
 * clearSavedGame. The dictionary reads null until saveDictionary stores a list, and then returns
 * that list unchanged.
 */
package com.ralvolia.kmp.games.wordpuzzle.data

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordPuzzleSavedGameRepositoryTest {

    /**
     * System.nanoTime in the file name keeps each repository on its own file, so the null checks
     * never meet data left by another test.
     */
    private fun repository(): WordPuzzleSavedGameRepository {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        return WordPuzzleSavedGameRepository(
            PreferenceDataStoreFactory.create { File(dir, "wordpuzzle-${System.nanoTime()}.preferences_pb") }
        )
    }

    @Test
    fun aRandomGameInPlayIsSavedAndResumedThenCleared() = runBlocking {
        val repository = repository()
        // A partly played first row: two scored letters and three empty places, so the round trip
        // covers nulls and key states alike.
        val row = listOf(Letter(0, 'C', KeyState.CORRECT), Letter(1, 'A', KeyState.WRONGSPOT), null, null, null)
        val game = WordPuzzleGame(word = "crane", firstRow = row, currentRowIndex = 1, hints = listOf(Letter(0, 'C')))

        repository.saveGame(game, "random_game")
        assertEquals(game, repository.getGame("random_game").first())

        repository.clearSavedGame("random_game")
        assertNull(repository.getGame("random_game").first())
    }

    @Test
    fun theDictionaryReadsBackAsSavedAndIsNullWhenNeverSaved() = runBlocking {
        val repository = repository()
        assertNull(repository.getDictionary().first())
        repository.saveDictionary(listOf("crane", "slate"))
        assertEquals(listOf("crane", "slate"), repository.getDictionary().first())
    }
}
