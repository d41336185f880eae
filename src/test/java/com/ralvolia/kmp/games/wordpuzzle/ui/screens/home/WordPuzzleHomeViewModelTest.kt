/*
 * Tests the state WordPuzzleHomeViewModel loads from the saved daily and random slots. Each test
 * saves games into its own new DataStore repository, builds the view model on it, and homeState
 * runs the main looper until the UI state becomes a SuccessResult, then returns its data for
 * comparison with a WordPuzzleHomeState. The tests cover a lost daily game from today together
 * with an unfinished random game, a daily game from an earlier day, and a finished random game,
 * which the view model also deletes from the repository.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.SuccessResult

@RunWith(RobolectricTestRunner::class)
class WordPuzzleHomeViewModelTest {

    /**
     * Saved daily games are dated with this value so that they count as today's game.
     */
    private val today = SystemDateProvider().today()

    private fun repository(): WordPuzzleSavedGameRepository {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        return WordPuzzleSavedGameRepository(
            PreferenceDataStoreFactory.create { File(dir, "wordpuzzle-home-${System.nanoTime()}.preferences_pb") }
        )
    }

    /**
     * Polls for up to five seconds: on each pass it runs queued main-looper work, returns the data
     * if the state is a SuccessResult, and otherwise sleeps 10 ms; on timeout it fails and reports
     * the last state.
     */
    private fun homeState(repository: WordPuzzleSavedGameRepository): Any? {
        val viewModel = WordPuzzleHomeViewModel(repository)
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.uiState.value as? SuccessResult<*>)?.let { return it.data }
            Thread.sleep(10)
        }
        throw AssertionError("never loaded: ${viewModel.uiState.value}")
    }

    @Test
    fun theHomeScreenShowsTodaysLostDailyGameAndOffersToResumeTheRandomGame() {
        val repository = repository()
        runBlocking {
            repository.saveGame(WordPuzzleGame(date = today, word = "crane", hasLost = true), "daily_challenge_game")
            repository.saveGame(WordPuzzleGame(word = "slate", currentRowIndex = 2), "random_game")
        }
        assertEquals(WordPuzzleHomeState(true, false, true, true), homeState(repository))
    }

    @Test
    fun aDailyGameFromAnotherDayCountsAsNotStarted() {
        val repository = repository()
        runBlocking {
            // A game that was won, but with yesterday's date, gives the same all-false state as
            // having no daily game saved.
            val yesterday = today.minus(DatePeriod(days = 1))
            repository.saveGame(WordPuzzleGame(date = yesterday, word = "crane", hasWon = true), "daily_challenge_game")
        }
        assertEquals(WordPuzzleHomeState(false, false, false, false), homeState(repository))
    }

    // A won random game, stored again as its screen is left, is no game to resume: the home clears
    // it, so the classic button starts a new word instead of reopening it.
    @Test
    fun aFinishedRandomGameIsClearedAndNotOfferedToResume() {
        val repository = repository()
        runBlocking { repository.saveGame(WordPuzzleGame(word = "slate", hasWon = true), "random_game") }
        assertEquals(WordPuzzleHomeState(false, false, false, false), homeState(repository))
        // Waiting for the loaded state is enough here, because the random slot is already empty
        // once the state has loaded.
        assertNull(runBlocking { repository.getGame("random_game").first() })
    }
}
