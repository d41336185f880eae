/*
 * Tests BranoLinHomeViewModel against a counting fake Cue API and a fresh preferences-file
 * repository per test. A fetched puzzle should become the home state and be saved as a not-started
 * daily game. A daily game saved today should be shown without any fetch, while a won random game
 * is removed, and a failed fetch should come out as ErrorResult. awaitLoaded and awaitSaved poll
 * for up to 5 seconds, idling the main looper each round, because both the state and the save
 * arrive asynchronously.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.models.BranoLinHomeScreenState
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import games.repository.GameDataStoreRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BranoLinHomeViewModelTest {

    private val today = SystemDateProvider().today()

    /** Serves only today's BranoLin puzzle, as the Cue API does: loading, then one result. */
    private class PuzzleOfTheDay(private val result: ResultMarker) : CueApiRepository {
        // Counts calls to getBranoLinPuzzleOfTheDay, not collections of the flow it returns, so a
        // test can prove no fetch was requested.
        var fetches = 0
        override fun getBranoLinPuzzleOfTheDay(): Flow<ResultMarker> {
            fetches++
            return flowOf(Loading, result)
        }
        override fun getSudokuDailyPuzzle(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getBranoLinRandomPuzzle(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleDictionary(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleRandomWord(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleWotd(): Flow<ResultMarker> = throw UnsupportedOperationException()
    }

    private fun repository(): GameDataStoreRepository {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        // A System.nanoTime() file name gives every call its own empty store.
        val store = PreferenceDataStoreFactory.create { File(dir, "branolin-${System.nanoTime()}.preferences_pb") }
        return GameDataStoreRepository(store, BranoLinGame.serializer())
    }

    /**
     * Returns the data of a SuccessResult, or the ErrorResult itself; any other state, such as
     * Loading, keeps polling until 5000 ms have passed and then fails with the last state.
     */
    private fun BranoLinHomeViewModel.awaitLoaded(): Any {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = uiState.value
            if (state is result.SuccessResult<*>) return state.data!!
            if (state is result.ErrorResult) return state
            Thread.sleep(10)
        }
        throw AssertionError("never loaded: ${uiState.value}")
    }

    /** The state is shown before the puzzle is written, so the write is awaited. */
    private fun GameDataStoreRepository.awaitSaved(key: String): BranoLinGame {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each round reads one snapshot; the first non-null game is returned.
            runBlocking { getGame(key).first() }?.let { return it as BranoLinGame }
            Thread.sleep(10)
        }
        throw AssertionError("$key never saved")
    }

    @Test
    fun theHomeScreenShowsTodaysPuzzleAndSavesItAsANotStartedDailyGame() {
        val repository = repository()
        val api = PuzzleOfTheDay(SuccessResult(BranoLinPuzzle(today.toString(), "fruit", listOf("fig", "pear"))))

        val state = BranoLinHomeViewModel(api, repository).awaitLoaded()

        // The theme is passed on as fetched, in lowercase, and all three flags are false.
        assertEquals(BranoLinHomeScreenState("fruit", false, false, false), state)
        val saved = repository.awaitSaved("daily_challenge_game")
        assertFalse(saved.hasStarted)
        assertEquals(listOf("fig", "pear"), saved.words)
    }

    @Test
    fun aDailyGameSavedTodayIsShownWithoutFetchingAndAWonRandomGameIsDropped() {
        val repository = repository()
        runBlocking {
            // Both games are won, and only the daily one carries today's date.
            repository.saveGame(BranoLinGame(date = today, theme = "Fruit", hasWon = true), "daily_challenge_game")
            repository.saveGame(BranoLinGame(hasWon = true), "random_game")
        }
        // The API fails, so any fetch would show an error rather than the saved state.
        val api = PuzzleOfTheDay(ErrorResult(IllegalStateException("offline")))

        val state = BranoLinHomeViewModel(api, repository).awaitLoaded()

        // The saved theme "Fruit" is shown with two flags set, not the fetched data.
        assertEquals(BranoLinHomeScreenState("Fruit", true, true, false), state)
        assertEquals(0, api.fetches)
        assertNull(runBlocking { repository.getGame("random_game").first() })
    }

    @Test
    fun aFailedFetchShowsTheError() {
        val failure = IllegalStateException("offline")
        val state = BranoLinHomeViewModel(PuzzleOfTheDay(ErrorResult(failure)), repository()).awaitLoaded()
        // === checks that the very exception given to the API reaches the state, not a wrapper.
        assertTrue(state is result.ErrorResult && state.exception === failure)
    }
}
