/*
 * Robolectric UI tests that start the word puzzle's Koin graph, save a game and a two-word
 * dictionary in its saved-game repository, then show WordPuzzleScreen inside a Voyager Navigator
 * and drive it through its unmerged Compose semantics tree. Each test seeds its state before
 * composing, taps nodes by invoking their OnClick actions directly, and then waits with
 * idleFramesUntil for a condition on the tree, the repository or the navigator, because loading
 * and saving finish asynchronously. Dialogs have their own window and Compose root, so dialogRoot
 * reaches them through ShadowDialog. Koin is stopped after every test so that the next test can
 * start it again.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import java.io.File
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.games.wordpuzzle.startWordPuzzleKoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.findRoot
import testsupport.find
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.showCompose

/** The word puzzle's game screen, as the games' Koin module builds its view model. */
@RunWith(RobolectricTestRunner::class)
class WordPuzzleScreenTest {

    @Before
    fun setUp() {
        freshUiDispatcher()
    }

    @After
    fun tearDown() {
        // Each test starts Koin with startWordPuzzleKoin, so the global context has to be cleared
        // here or the next test's start would find this one still running.
        stopKoin()
    }

    /** Taps the first clickable node that shows [text] (a key's button holds its Text). */
    private fun SemanticsNode.click(text: String) {
        // Matches the first clickable node that has the text anywhere below it, so the button is
        // found even though the Text node itself has no click action; with no match, the test
        // fails naming the text.
        val button = find(this) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.findText(text) != null } ?: error("no $text")
        // Calls the click lambda directly instead of sending touch input, so no layout bounds or
        // hit testing are involved.
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Counts every node in the subtree whose Text list holds exactly [text]; for example, a C
     * letter tile and the C key give 2.
     */
    private fun SemanticsNode.count(text: String): Int =
        (if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) 1 else 0) + children.sumOf { it.count(text) }

    /** The Compose root of the dialog shown last. */
    private fun dialogRoot(): SemanticsNode? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        ?.let { findRoot(it.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode }

    /** Today's daily game, saved with "CRAN" typed: its screen resumes it, the E key and submit win it. */
    @Test
    fun theResumedDailyGameIsWonFromItsKeyboard() {
        // The repository returned here is the one the screen's view model reads, so games saved
        // through it are what the screen resumes.
        val repository = startWordPuzzleKoin()
        // The date in the system time zone; a daily game saved with another date is not treated as
        // today's game.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Four typed cells at positions 0 to 3 with state KEY, plus a null fifth cell: a partly
        // filled row of five.
        val typed = "CRAN".mapIndexed { i, c -> Letter(i, c, KeyState.KEY) } + listOf(null)
        runBlocking {
            repository.saveGame(WordPuzzleGame(date = today, word = "crane", firstRow = typed), "daily_challenge_game")
            // A guess is accepted only if it is in this dictionary, and CRANE is.
            repository.saveDictionary(listOf("crane", "slate"))
        }
        // KoinContext hands the composition the global Koin context; all three flags are false,
        // which opens the daily game instead of a random one.
        val root = showCompose { KoinContext(GlobalContext.get()) { Navigator(WordPuzzleScreen(false, false, false)) } }
        // The saved row is shown once the game has loaded: its C tile beside the C key.
        idleFramesUntil(5_000) { root.count("C") == 2 }
        // Fills the empty fifth cell, which completes CRANE.
        root.click("E")
        // The submit button has an icon, not text, so the match is a clickable node that has a
        // descendant whose content description contains "submit".
        val submit = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && find(it) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("submit") == true } != null }
        submit!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The guess is scored by the game's rules and the won daily game is saved.
        idleFramesUntil(5_000) { runBlocking { (repository.getGame("daily_challenge_game").first() as WordPuzzleGame).hasWon } }
        // The win dialog shows the word.
        idleFramesUntil(5_000) { dialogRoot()?.findText("CRANE") != null }
    }

    /** With two bombs, a tap on the bomb marks keys that are not in the word and spends one: its badge counts down. */
    @Test
    fun theBombButtonSpendsABomb() {
        val repository = startWordPuzzleKoin()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Each call creates a new DataStore file named with the current nanosecond time, so the
        // two stores never share a file with each other or with other tests.
        fun store(name: String) = PreferenceDataStoreFactory.create { File(context.filesDir, "$name-${System.nanoTime()}.preferences_pb") }
        // A single BOMB action with count 2 for the word puzzle; this is the count the bomb badge
        // shows.
        val bombs = UserData(gameActions = listOf(GameAction(GameAction.Type.BOMB, 2, Game.ID.WORD_PUZZLE, 0)))
        // Loaded after Koin has started, so the screen's PreferencesViewModel is built on these
        // stores and sees the two bombs.
        loadKoinModules(module { factory { PreferencesViewModel(GamePreferencesRepository(store("prefs")), UserDataManager(UserDataRepository(store("user"), bombs))) } })
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        runBlocking {
            repository.saveGame(WordPuzzleGame(date = today, word = "crane"), "daily_challenge_game")
            repository.saveDictionary(listOf("crane", "slate"))
        }
        val root = showCompose { KoinContext(GlobalContext.get()) { Navigator(WordPuzzleScreen(false, false, false)) } }
        // A lambda, because the tree is rebuilt as the screen recomposes, so every check has to
        // look the node up again.
        val bomb = { find(root) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("bomb") == true } }
        idleFramesUntil(5_000) { bomb()?.findText("2") != null }
        bomb()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Spending one bomb turns the badge from 2 to 1.
        idleFramesUntil(5_000) { bomb()?.findText("1") != null }
    }

    /**
     * An empty screen placed under the game on the back stack, so that leaving the game has a
     * screen to return to.
     */
    private object HomeScreen : Screen {
        @Composable
        override fun Content() {}
    }

    /** Today's daily game, saved lost after six rows: the loss dialog shows, and its Home closes the game. */
    @Test
    fun aLostGameShowsTheLossDialogWhoseHomeClosesTheGame() {
        val repository = startWordPuzzleKoin()
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val row = "SLATE".mapIndexed { i, c -> Letter(i, c, KeyState.WRONG) }
        runBlocking {
            // Marked lost with all six rows filled and currentRowIndex 6, one past the last row
            // index (5), so the screen opens straight to the loss dialog.
            repository.saveGame(
                WordPuzzleGame(date = today, word = "crane", hasLost = true, firstRow = row, secondRow = row, thirdRow = row,
                    fourthRow = row, fifthRow = row, sixthRow = row, currentRowIndex = 6),
                "daily_challenge_game"
            )
            repository.saveDictionary(listOf("crane", "slate"))
        }
        lateinit var navigator: Navigator
        // The Navigator's content lambda captures the navigator, and CurrentScreen renders only
        // the top screen, which is the game.
        showCompose { KoinContext(GlobalContext.get()) { Navigator(listOf(HomeScreen, WordPuzzleScreen(false, false, false))) { navigator = it; CurrentScreen() } } }
        idleFramesUntil(5_000) { dialogRoot()?.findText("Home") != null }
        dialogRoot()!!.click("Home")
        idleFramesUntil(5_000) { navigator.lastItem == HomeScreen }
        // One screen left: the game was popped back to HomeScreen and nothing new was pushed.
        assertEquals(1, navigator.size)
    }
}
