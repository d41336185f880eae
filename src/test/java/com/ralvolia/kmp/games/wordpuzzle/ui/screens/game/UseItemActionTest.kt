/*
 * Each test builds a game view model and a preferences view model over fresh DataStore files,
 * fires UseItemAction once or twice, and then checks three things: the game state, the stored item
 * count, and what reached the reward callback, the pending item and the toast. The action sees the
 * preferences through a state snapshot taken when it is built. Spending goes through
 * PreferencesViewModel and lands later, so tests idle the main looper or poll before reading
 * counts.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The game screen's hint and bomb buttons on today's "crane", paid from the stored user data. */
@RunWith(RobolectricTestRunner::class)
class UseItemActionTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * nanoTime keeps each store on a file of its own, since one file may have only one active
     * DataStore in a process.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create { File(context.filesDir, "$name-${System.nanoTime()}.preferences_pb") }

    /**
     * Records each Boolean the action passes to the reward callback; pending and toast are the
     * screen states the action writes into.
     */
    private val rewardAsked = mutableListOf<Boolean>()
    private val pending = mutableStateOf<GameAction.Type?>(null)
    private val toast = mutableStateOf<NoticeData?>(null)

    @Before
    fun setUp() {
        startGameEventSinks()
    }

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test can start it anew.
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) = idleMainUntil(5_000, done)

    /**
     * Saves today's daily game for "crane" plus a two-word dictionary, then waits until the view
     * model has loaded that word, so every test starts from a known board.
     */
    private fun game(): WordPuzzleScreenViewModel {
        val repository = WordPuzzleSavedGameRepository(store("wp-items"))
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        runBlocking {
            repository.saveGame(WordPuzzleGame(date = today, word = "crane"), "daily_challenge_game")
            repository.saveDictionary(listOf("crane", "slate"))
        }
        val viewModel = WordPuzzleScreenViewModel(object : RepositoryMarker {}, repository, false, false, false)
        idleUntil { viewModel.game.value.word == "crane" }
        return viewModel
    }

    /**
     * Stores the given numbers of hints and bombs for the word puzzle and waits until the user
     * data has loaded, since count reads it with !!.
     */
    private fun preferences(hints: Int, bombs: Int): PreferencesViewModel {
        val userData = UserData(
            gameActions = listOf(
                GameAction(GameAction.Type.HINT, hints, Game.ID.WORD_PUZZLE, 1),
                GameAction(GameAction.Type.BOMB, bombs, Game.ID.WORD_PUZZLE, 2),
            )
        )
        val preferences = PreferencesViewModel(GamePreferencesRepository(store("wp-prefs")), UserDataManager(UserDataRepository(store("wp-user"), userData)))
        idleUntil { preferences.state.value.userData != null }
        return preferences
    }

    /**
     * Throws a NullPointerException if the user data or that item is missing.
     */
    private fun count(preferences: PreferencesViewModel, type: GameAction.Type) =
        preferences.state.value.userData!!.getGameAction(Game.ID.WORD_PUZZLE, type)!!.count

    /** Taps the item as the screen does, with the preferences state it shows. */
    private fun hint(viewModel: WordPuzzleScreenViewModel, preferences: PreferencesViewModel) =
        UseItemAction(mutableStateOf(preferences.state.value), viewModel, DebugModeState(false, false), preferences, { rewardAsked += it }, pending, toast).invoke()

    /**
     * Same call as hint, but with the view model and the state snapshot swapped in position; the
     * tests expect this order to spend a bomb. The snapshot is taken at call time, so it shows
     * counts only as far as they have been saved.
     */
    private fun bomb(viewModel: WordPuzzleScreenViewModel, preferences: PreferencesViewModel) =
        UseItemAction(viewModel, mutableStateOf(preferences.state.value), DebugModeState(false, false), preferences, { rewardAsked += it }, pending, toast).invoke()

    @Test
    fun aHintRevealsTheNextLetterAndSpendsTheLastHintThenAsksForAReward() {
        val viewModel = game()
        val preferences = preferences(hints = 1, bombs = 5)
        hint(viewModel, preferences)
        assertEquals(listOf(Letter(0, 'C', KeyState.SELECTED)), viewModel.game.value.hints)
        // Waiting for the stored count to reach zero makes the second call's snapshot show no
        // hints left.
        idleUntil { count(preferences, GameAction.Type.HINT) == 0 }
        // With no hint left, no letter is revealed; instead the action sets HINT as pending and
        // asks for a reward once, passing true.
        hint(viewModel, preferences)
        assertEquals(1, viewModel.game.value.hints.size)
        assertEquals(GameAction.Type.HINT, pending.value)
        assertEquals(listOf(true), rewardAsked)
    }

    @Test
    fun aBombMarksThreeKeysMissingFromTheWordAndSpendsOneBomb() {
        val viewModel = game()
        val preferences = preferences(hints = 1, bombs = 5)
        bomb(viewModel, preferences)
        // Three keys are expected to turn WRONG, none of them a letter of "crane".
        val wrong = viewModel.game.value.rowsOfKeys.flatten().filter { it.keyState == KeyState.WRONG }
        assertEquals(3, wrong.size)
        assertTrue(wrong.none { it.char.lowercaseChar() in "crane" })
        // Bombs go from 5 to 4 once the spend is stored, and no notice is shown.
        idleUntil { count(preferences, GameAction.Type.BOMB) == 4 }
        assertNull(toast.value)
    }

    @Test
    fun aBombWithNoWrongKeyLeftOnlyShowsTheSuccessNotice() {
        val viewModel = game()
        // Marks every key outside "crane" WRONG beforehand, so a bomb finds nothing left to mark.
        viewModel.mutableGame.update { game ->
            game.copy(rowsOfKeys = game.rowsOfKeys.map { row -> row.map { if (it.char.lowercaseChar() in "crane") it else it.copy(keyState = KeyState.WRONG) } })
        }
        val preferences = preferences(hints = 1, bombs = 5)
        bomb(viewModel, preferences)
        assertEquals("applied_successfully", toast.value!!.message.key)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the notice appears; after idling, the count is still 5, so nothing was spent.
        assertEquals(5, count(preferences, GameAction.Type.BOMB))
    }

    @Test
    fun noHintIsSpentWhenEveryLetterIsAlreadyKnown() {
        val viewModel = game()
        // A first row of CRANE, all CORRECT, leaves no letter to hint.
        viewModel.mutableGame.update { it.copy(firstRow = "CRANE".mapIndexed { i, c -> Letter(i, c, KeyState.CORRECT) }) }
        val preferences = preferences(hints = 1, bombs = 5)
        hint(viewModel, preferences)
        assertEquals("correct_word_already_hinted", toast.value!!.message.key)
        assertTrue(viewModel.game.value.hints.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        // The hint count stays at 1, so the notice came without spending.
        assertEquals(1, count(preferences, GameAction.Type.HINT))
    }
}
