/*
 * Exercises BranoLinGameViewModel end to end under Robolectric, checking both its gameFlow and
 * what lands in a preferences-file GameDataStoreRepository. Each test starts from game(), which
 * feeds a fake Cue API emitting Loading and then a fixed puzzle with the words "cat" and "dog". It
 * then waits until the words are in and the load's own save is stored; play() taps free keys and
 * submits. Saves finish on background coroutines, so tests poll with idleUntil instead of
 * asserting right after a call. The last tests drive StateUpdateCallback and HintClickAction, the
 * hint button one with a PreferencesViewModel over fresh stores.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import games.repository.GameDataStoreRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.idleMainUntil
import testsupport.startGameEventSinks
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BranoLin games built as the program's Koin definition builds them, played through the view model. */
@RunWith(RobolectricTestRunner::class)
class BranoLinGameViewModelTest {

    /** The Cue API as the view model reaches it: loading, then the puzzle. */
    private class Puzzles(private val result: ResultMarker) : CueApiRepository, RepositoryMarker {
        /**
         * Both BranoLin fetches emit Loading and then the single configured result, so the daily
         * and random paths see the same two-step sequence.
         */
        override fun getBranoLinPuzzleOfTheDay(): Flow<ResultMarker> = flowOf(Loading, result)
        override fun getBranoLinRandomPuzzle(): Flow<ResultMarker> = flowOf(Loading, result)
        /**
         * The calls no test here should reach throw, so a stray call fails the test at once
         * instead of yielding an empty flow.
         */
        override fun getSudokuDailyPuzzle(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleDictionary(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleRandomWord(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleWotd(): Flow<ResultMarker> = throw UnsupportedOperationException()
    }

    /**
     * Taken once per test instance; the served puzzle's date string and the pre-saved daily game's
     * date both come from it.
     */
    private val today = SystemDateProvider().today()

    /**
     * Each test instance gets its own file, named with System.nanoTime(), so games saved by one
     * test are never read by another; the view model writes and saved() reads through this same
     * repository.
     */
    private val repository = GameDataStoreRepository(
        PreferenceDataStoreFactory.create {
            File(ApplicationProvider.getApplicationContext<Context>().filesDir, "bl-game-${System.nanoTime()}.preferences_pb")
        },
        BranoLinGame.serializer(),
    )

    @Before
    fun setUp() {
        // The game_started and game_completed events go to the sinks that the app's start binds.
        startGameEventSinks()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Waits through idleMainUntil, with 20_000 as its limit, until done returns true.
     */
    private fun idleUntil(done: () -> Boolean) = idleMainUntil(20_000, done)

    private fun game(random: Boolean): BranoLinGameViewModel {
        // The puzzle words are lowercase, while the tests type and compare uppercase guesses such
        // as "CAT".
        val viewModel = BranoLinGameViewModel(Puzzles(SuccessResult(BranoLinPuzzle(today.toString(), "pets", listOf("cat", "dog")))), repository, random, false)
        // A non-empty word list shows that the Loading emission has passed and the puzzle itself
        // reached the game.
        idleUntil { viewModel.gameFlow.value?.words?.isNotEmpty() == true }
        // The load saves the fetched game on an IO coroutine of its own; a submit's save that
        // overtook it would be overwritten by the game as loaded, so the load's save is awaited.
        idleUntil { saved(if (random) "random_game" else "daily_challenge_game") != null }
        return viewModel
    }

    /** Taps a free key for each letter of the word, then submits. */
    private fun play(viewModel: BranoLinGameViewModel, word: String) {
        for (c in word) {
            // Only keys still in KEY state are taken, so a letter that is already selected is not
            // tapped again, and each tap takes a distinct key.
            viewModel.onKeyClick(viewModel.gameFlow.value!!.rowsOfKeys.flatten().first { it.char == c && it.keyState == KeyState.KEY })
        }
        viewModel.onSubmit()
    }

    /**
     * Reads one snapshot of the stored game under key with runBlocking; null means nothing has
     * been saved under that key yet.
     */
    private fun saved(key: String) = runBlocking { repository.getGame(key).first() } as BranoLinGame?

    @Test
    fun guessingEveryWordOfTheDailyPuzzleWinsAndSavesTheDailyGame() {
        val viewModel = game(random = false)
        play(viewModel, "CAT")
        assertEquals(listOf("CAT"), viewModel.gameFlow.value!!.correctGuesses)
        // After "CAT" only D, G and O remain, so the test expects the keys of a correct guess to
        // leave the keyboard.
        assertEquals(listOf('D', 'G', 'O'), viewModel.gameFlow.value!!.rowsOfKeys.flatten().map { it.char }.sorted())
        // Each submit saves on its own IO coroutine; waiting for the first save keeps the two in order.
        idleUntil { saved("daily_challenge_game")?.correctGuesses == listOf("CAT") }
        play(viewModel, "DOG")
        assertTrue(viewModel.gameFlow.value!!.hasWon)
        idleUntil { saved("daily_challenge_game")?.hasWon == true }
    }

    @Test
    fun aWordNotInThePuzzleIsAWrongAttemptAndFreesTheKeys() {
        val viewModel = game(random = false)
        // "ACT" uses the same letters as "CAT" but is not a puzzle word.
        play(viewModel, "ACT")
        val game = viewModel.gameFlow.value!!
        assertEquals(listOf("ACT"), game.wrongAttempts)
        assertTrue(game.correctGuesses.isEmpty() && game.selectedLetters.isEmpty())
        // Every key, including the three just tapped, is expected back in KEY state after the
        // wrong attempt.
        assertTrue(game.rowsOfKeys.flatten().all { it.keyState == KeyState.KEY })
        assertFalse(game.hasWon)
    }

    @Test
    fun tappingAKeyTogglesItAndTheLengthFlagsFollowTheWordsLeft() {
        val viewModel = game(random = false)
        val c = viewModel.gameFlow.value!!.rowsOfKeys.flatten().first { it.char == 'C' }
        // One letter is fewer than the three letters of either remaining word, so isTooShort is
        // expected.
        viewModel.onKeyClick(c)
        assertTrue(viewModel.gameFlow.value!!.isTooShort)
        // A second tap on the same key deselects it.
        viewModel.onKeyClick(c)
        assertTrue(viewModel.gameFlow.value!!.selectedLetters.isEmpty())
        assertEquals(KeyState.KEY, viewModel.gameFlow.value!!.rowsOfKeys.flatten().first { it.id == c.id }.keyState)
        // D, O, G and C make four selected letters, more than the three of the longest word, so
        // isTooLong is set and isTooShort cleared.
        for (ch in "DOGC") viewModel.onKeyClick(viewModel.gameFlow.value!!.rowsOfKeys.flatten().first { it.char == ch })
        assertTrue(viewModel.gameFlow.value!!.isTooLong)
        assertFalse(viewModel.gameFlow.value!!.isTooShort)
    }

    @Test
    fun aHintSelectsTheNextTwoLettersOfTheShortestWordAndAWrongSubmitKeepsThem() {
        val viewModel = game(random = false)
        // applyHint is reached through the class with the view model passed in; the test expects C
        // then A, the opening letters of "cat".
        BranoLinGameViewModel.applyHint(viewModel)
        assertEquals(listOf('C', 'A'), viewModel.gameFlow.value!!.selectedLetters.map { it.char })
        assertTrue(viewModel.gameFlow.value!!.isHintActive)
        // Only G is typed on top of the hinted C and A, giving the wrong attempt "CAG".
        play(viewModel, "G")
        val game = viewModel.gameFlow.value!!
        assertEquals(listOf("CAG"), game.wrongAttempts)
        assertEquals(listOf('C', 'A'), game.selectedLetters.map { it.char })
        // The hinted letters remain selected and their keys stay SELECTED after the wrong submit.
        assertEquals(listOf('A', 'C'), game.rowsOfKeys.flatten().filter { it.keyState == KeyState.SELECTED }.map { it.char }.sorted())
    }

    @Test
    fun aRandomGameIsSavedUnderTheRandomKeyAndLeavesTheDailyGame() {
        val viewModel = game(random = true)
        play(viewModel, "CAT")
        idleUntil { saved("random_game")?.correctGuesses == listOf("CAT") }
        // The daily key stays empty even after the load's save, which game() awaited under
        // "random_game".
        assertNull(saved("daily_challenge_game"))
    }

    @Test
    fun aFailedPuzzleLoadIsFlaggedAndLeavesAnEmptyGame() {
        // The API answers Loading and then an ErrorResult.
        val viewModel = BranoLinGameViewModel(Puzzles(ErrorResult(RuntimeException("offline"))), repository, false, false)
        // The test waits for processingFlow to turn true, then expects an empty word list and no
        // daily save.
        idleUntil { viewModel.processingFlow.value }
        assertTrue(viewModel.gameFlow.value!!.words.isEmpty())
        assertNull(saved("daily_challenge_game"))
    }

    @Test
    fun aSavedDailyGameIsResumedWithItsHintCount() {
        runBlocking {
            // This daily game is already stored before the view model exists.
            repository.saveGame(BranoLinGame(date = today, theme = "Pets", words = listOf("cat"), correctGuesses = listOf("CAT"), elapsedTimeInSeconds = 2), "daily_challenge_game")
        }
        // A bare RepositoryMarker that is not a CueApiRepository is passed, so the game can only
        // come from the saved one.
        val viewModel = BranoLinGameViewModel(object : RepositoryMarker {}, repository, false, true)
        idleUntil { viewModel.gameFlow.value?.theme == "Pets" }
        assertEquals(listOf("CAT"), viewModel.gameFlow.value!!.correctGuesses)
        // The expected 2 is the same number as the saved game's elapsedTimeInSeconds, its only
        // field with that value.
        assertEquals(2, viewModel.hintCountFlow.value)
    }

    @Test
    fun theStringResultClearsTheBusyFlagsAndAppliesAHint() {
        val viewModel = game(random = false)
        var busy = true
        var loading = true
        // The two lambdas record the flags the callback sets; invoked with 0 and "rewarded", it is
        // expected to clear both and select the hint letters C and A.
        StateUpdateCallback({ b: Boolean -> busy = b }, { b: Boolean -> loading = b }, viewModel, 0).invoke(0, "rewarded")
        assertFalse(busy || loading)
        assertEquals(listOf('C', 'A'), viewModel.gameFlow.value!!.selectedLetters.map { it.char })
    }

    @Test
    fun aRestoredHintCountIsSetWithOnePulseAndTheFlagRaised() {
        val viewModel = game(random = false)
        var pulses = 0
        val haptics = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { pulses++ }
        }
        val flag = mutableStateOf(false)
        // This form takes the haptics object, a MutableState flag and 1; invoked with 3 and true,
        // it is expected to pulse once, raise the flag and set the hint count to 3.
        StateUpdateCallback(haptics, flag, viewModel, 1).invoke(3, true)
        assertEquals(1, pulses)
        assertTrue(flag.value)
        assertEquals(3, viewModel.hintCountFlow.value)
    }

    private fun preferences(hints: Int): PreferencesViewModel {
        // Each call creates a fresh, uniquely named preferences file, so the two stores below
        // start empty.
        val store = { name: String -> PreferenceDataStoreFactory.create { File(ApplicationProvider.getApplicationContext<Context>().filesDir, "$name-${System.nanoTime()}.preferences_pb") } }
        // The user data is seeded with one HINT action for WORD_JUMBLE holding the given count.
        val userData = UserData(gameActions = listOf(GameAction(GameAction.Type.HINT, hints, Game.ID.WORD_JUMBLE, 1)))
        val preferences = PreferencesViewModel(GamePreferencesRepository(store("bl-prefs")), UserDataManager(UserDataRepository(store("bl-user"), userData)))
        // The test waits until the user data has loaded, since hints() dereferences it with !!.
        idleUntil { preferences.state.value.userData != null }
        return preferences
    }

    private fun hints(preferences: PreferencesViewModel) =
        preferences.state.value.userData!!.getGameAction(Game.ID.WORD_JUMBLE, GameAction.Type.HINT)!!.count

    /** The hint button as the game screen wires it, with the preferences state it shows. */
    private fun hintButton(viewModel: BranoLinGameViewModel, preferences: PreferencesViewModel, notices: MutableList<Any?>, offers: MutableList<Any?>) =
        HintClickAction(viewModel, mutableStateOf(preferences.state.value), { notices += it }, DebugModeState(false, false), preferences, { offers += it }).invoke()

    @Test
    fun withTheWordAlreadySelectedTheHintButtonOnlyShowsANotice() {
        val viewModel = game(random = false)
        // C, A and T are all selected before the hint button is pressed.
        for (c in "CAT") viewModel.onKeyClick(viewModel.gameFlow.value!!.rowsOfKeys.flatten().first { it.char == c && it.keyState == KeyState.KEY })
        val preferences = preferences(hints = 1)
        val notices = mutableListOf<Any?>()
        hintButton(viewModel, preferences, notices, mutableListOf())
        assertEquals("correct_word_already_hinted", (notices.single() as NoticeData).message.key)
        // Idling the main looper lets any queued preference update run before the count is
        // checked, so an unchanged count of 1 shows no hint was spent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, hints(preferences))
    }
}
