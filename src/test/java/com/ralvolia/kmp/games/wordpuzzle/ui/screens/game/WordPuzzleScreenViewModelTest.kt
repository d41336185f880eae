/*
 * Tests WordPuzzleScreenViewModel without its screen by building it directly on a DataStore-backed
 * repository and calling the same handlers the keyboard uses. dailyGame saves today's "crane" game
 * and a two-word dictionary, then waits until the view model has loaded it; play types each letter
 * through LetterEventHandler and then calls SubmitGuessFunction. Assertions read the view model's
 * game StateFlow right after a move, and poll the repository for saves, which complete later.
 * Event sinks are bound before each test and Koin is stopped after it, so no test inherits
 * another's bindings.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import testsupport.idleMainUntil
import testsupport.startGameEventSinks
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Today's daily game "crane", resumed from the saved slot, played through the view model's moves. */
@RunWith(RobolectricTestRunner::class)
class WordPuzzleScreenViewModelTest {

    /**
     * JUnit creates a new instance for each test and the file name carries the nanosecond time, so
     * each test starts with an empty store.
     */
    private val repository = WordPuzzleSavedGameRepository(
        PreferenceDataStoreFactory.create {
            File(ApplicationProvider.getApplicationContext<Context>().filesDir, "wp-game-${System.nanoTime()}.preferences_pb")
        }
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
     * Waits up to five seconds on the main looper; the view model's loads and saves complete there
     * and not within the calling statement.
     */
    private fun idleUntil(done: () -> Boolean) = idleMainUntil(5_000, done)

    private val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    private fun dailyGame(): WordPuzzleScreenViewModel {
        runBlocking {
            repository.saveGame(WordPuzzleGame(date = today, word = "crane"), "daily_challenge_game")
            repository.saveDictionary(listOf("crane", "slate"))
        }
        // As the program's Koin definition builds it: Cue API repository, saved games, then
        // random, new-random and retry flags.
        val viewModel = WordPuzzleScreenViewModel(object : RepositoryMarker {}, repository, false, false, false)
        // The view model loads the saved game asynchronously, so moves made before the word is
        // "crane" would act on the initial game.
        idleUntil { viewModel.game.value.word == "crane" }
        return viewModel
    }

    private fun play(viewModel: WordPuzzleScreenViewModel, word: String) {
        // The loop index is the position of the cell each letter is typed into.
        word.forEachIndexed { i, c -> LetterEventHandler(viewModel, 2).invoke(Letter(i, c)) }
        SubmitGuessFunction(viewModel).invoke()
    }

    @Test
    fun aWrongFiveLetterGuessIsScoredAndMovesToTheNextRow() {
        val viewModel = dailyGame()
        play(viewModel, "SLATE")
        val game = viewModel.game.value
        assertEquals(1, game.currentRowIndex)
        // SLATE against CRANE: S, L and T are not in the word, so they are WRONG; A at position 2
        // and E at position 4 match, so they are CORRECT.
        assertEquals(
            listOf(KeyState.WRONG, KeyState.WRONG, KeyState.CORRECT, KeyState.WRONG, KeyState.CORRECT),
            game.firstRow.map { it?.keyState },
        )
        assertFalse(game.hasWon || game.hasLost)
    }

    @Test
    fun aRowOfFewerThanFiveLettersIsRefused() {
        val viewModel = dailyGame()
        play(viewModel, "CRAN")
        // A four-letter row is not submitted: the row index stays at 0 and the typed letters keep
        // the KEY state.
        assertEquals(0, viewModel.game.value.currentRowIndex)
        assertTrue(viewModel.game.value.firstRow.filterNotNull().all { it.keyState == KeyState.KEY })
    }

    @Test
    fun theRightWordWinsAndTheWonDailyGameIsSaved() {
        val viewModel = dailyGame()
        play(viewModel, "CRANE")
        assertTrue(viewModel.game.value.hasWon)
        // The in-memory state is already won, but the saved slot is written later, so the test
        // polls the repository.
        idleUntil { runBlocking { (repository.getGame("daily_challenge_game").first() as WordPuzzleGame?)?.hasWon == true } }
    }

    @Test
    fun aMissOnTheSixthRowLosesTheGame() {
        val viewModel = dailyGame()
        // Moves the game to index 5, the sixth and last row, so a single miss uses up the last
        // guess.
        viewModel.mutableGame.update { it.copy(currentRowIndex = 5) }
        play(viewModel, "SLATE")
        assertTrue(viewModel.game.value.hasLost)
        assertFalse(viewModel.game.value.hasWon)
    }

    @Test
    fun aResumedRandomGameThatIsWonClearsOnlyTheRandomSlot() {
        runBlocking {
            repository.saveGame(WordPuzzleGame(word = "slate", currentRowIndex = 1), "random_game")
            repository.saveGame(WordPuzzleGame(date = today, word = "crane"), "daily_challenge_game")
            repository.saveDictionary(listOf("crane", "slate"))
        }
        // The first flag is true, so the view model resumes the random slot ("slate") rather than
        // the daily game.
        val viewModel = WordPuzzleScreenViewModel(object : RepositoryMarker {}, repository, true, false, false)
        idleUntil { viewModel.game.value.word == "slate" }
        play(viewModel, "SLATE")
        assertTrue(viewModel.game.value.hasWon)
        // Only the random slot is emptied after the win; the next line checks that the daily slot
        // still holds "crane".
        idleUntil { runBlocking { repository.getGame("random_game").first() == null } }
        assertEquals("crane", runBlocking { (repository.getGame("daily_challenge_game").first() as WordPuzzleGame).word })
    }

    private object HostScreen : Screen {
        /**
         * Returns the single instance, so a deserialized copy of this screen is the same object
         * and identity checks such as assertSame still hold.
         */
        private fun readResolve(): Any = HostScreen

        @Composable
        override fun Content() {}
    }

    private object GameScreen : Screen {
        private fun readResolve(): Any = GameScreen

        @Composable
        override fun Content() {}
    }

    /** Leaving the game (the top bar's back, GameScreenCallback's last kind) saves the typed letters and pops the game. */
    @Test
    fun leavingTheGameSavesItsTypedLettersAndGoesBack() {
        val viewModel = dailyGame()
        var navigator: Navigator? = null
        // The Navigator has to be composed in a real activity before the callback can pop it.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { Navigator(listOf(HostScreen, GameScreen)) { navigator = it } }
        idleUntil { navigator != null }
        "SLA".forEachIndexed { i, c -> LetterEventHandler(viewModel, 2).invoke(Letter(i, c)) }
        var haptics = 0
        // Counts feedback calls in place of a device vibration, so the test can check that leaving
        // fires exactly one.
        val haptic = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { haptics++ }
        }
        GameScreenCallback(haptic, 2, navigator!!, viewModel).invoke()
        // The pop happens synchronously in the callback, while the save of the typed letters is
        // polled for below.
        assertSame(HostScreen, navigator!!.lastItem)
        assertEquals(1, haptics)
        idleUntil {
            runBlocking { (repository.getGame("daily_challenge_game").first() as WordPuzzleGame).firstRow.mapNotNull { it?.char } == "SLA".toList() }
        }
    }
}
