/*
 * Checks what SudokuHomeViewModel reports for two sets of stored games: each test saves into a
 * fresh SavedGameRepository before the view model is built, then compares the loaded data with a
 * whole SudokuHomeState. The first test stores today's won daily game beside an unfinished random
 * game, and also reads the random game back to see it survive. The second stores a lost random
 * game and yesterday's daily game, and expects the lost game to be removed from storage.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.SuccessResult
import savedgames.SavedGameRepository

@RunWith(RobolectricTestRunner::class)
class SudokuHomeViewModelTest {

    private val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    // Built as the program's Koin definition builds it: a "sudoku" DataStore and the game serializer.
    private fun repository(): SavedGameRepository {
        // The file name carries System.nanoTime, so each call gets a store of its own. DataStore
        // fails when two active instances share one file in a process, and this also keeps one
        // test from seeing another's games.
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        return SavedGameRepository(
            PreferenceDataStoreFactory.create { File(dir, "sudoku-home-${System.nanoTime()}.preferences_pb") },
            SudokuGame.serializer(),
        )
    }

    /**
     * Loading does not finish on the test thread, so this polls for up to five seconds. Each round
     * runs the posted main-looper work and returns the data once uiState is a SuccessResult;
     * otherwise it sleeps 10 ms. On timeout it fails and reports the last state seen.
     */
    private fun homeState(repository: SavedGameRepository): Any? {
        val viewModel = SudokuHomeViewModel(repository)
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (viewModel.uiState.value as? SuccessResult<*>)?.let { return it.data }
            Thread.sleep(10)
        }
        throw AssertionError("never loaded: ${viewModel.uiState.value}")
    }

    @Test
    fun aSavedRandomGameIsOfferedForResumeBesideTodaysWonDailyGame() {
        val repository = repository()
        // Each cell holds (row * 3 + row / 3 + col) % 9 + 1, so row 1, col 0 gives 4 and row 3,
        // col 0 gives (9 + 1) % 9 + 1 = 2. Column 0 then gets selection 4 and notes {1, 2}, so the
        // round trip covers those fields too.
        val inProgress = SudokuGame(
            board = List(9) { row -> List(9) { col -> Cell(row, col, (row * 3 + row / 3 + col) % 9 + 1) } }
                .let { it.map { r -> r.map { c -> if (c.col == 0) c.copy(selection = 4, notes = setOf(1, 2)) else c } } },
            selection = 2 to 3,
            difficulty = GameDifficulty.Hard,
            mistakes = 2,
            elapsedTimeInSeconds = 75,
        )
        runBlocking {
            repository.saveGame(SudokuGame(date = today, hasWon = true), "daily_challenge_game")
            repository.saveGame(inProgress, "random_game")
        }
        assertEquals(SudokuHomeState(true, true, true, false), homeState(repository))
        // The resumed game comes back exactly as it was saved: board, notes, selection and counts.
        assertEquals(inProgress, runBlocking { repository.getGame("random_game").first() })
    }

    @Test
    fun aFinishedRandomGameIsClearedAndAnOldDailyGameIsDropped() {
        val repository = repository()
        runBlocking {
            repository.saveGame(SudokuGame(hasLost = true), "random_game")
            // A daily game dated one day back; with it and a lost random game, all four flags are
            // expected false.
            repository.saveGame(SudokuGame(date = today.minus(DatePeriod(days = 1))), "daily_challenge_game")
        }
        assertEquals(SudokuHomeState(false, false, false, false), homeState(repository))
        // Clearing is checked in storage itself, not only in the screen state.
        assertNull(runBlocking { repository.getGame("random_game").first() })
    }
}
