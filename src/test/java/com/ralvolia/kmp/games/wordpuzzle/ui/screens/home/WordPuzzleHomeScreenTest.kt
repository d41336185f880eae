package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.resources3.Res as AppRes
import app.resources3.StringResources
import app.resources3.loading
import app.util2.AppUtils
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import cueapi.CueApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.R
import io.ktor.http.Url
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.startMiniGames

/**
 * The word puzzle as the program reaches it: the mini-games screen on the program's own Koin, its
 * Word Puzzle card, the home, the game; the Cue API is the stand-in, at the cue_api_base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class WordPuzzleHomeScreenTest {

    private lateinit var controller: ActivityController<MiniGamesActivity>
    private var server: CueApiStubServer? = null

    // Voyager keeps each screen's lifecycle owner, and with it the view models, by the screen's key
    // for the whole JVM; every game screen has the same key, so an earlier test's undisposed one
    // would hand this test its view model, bound to that test's Koin and dispatcher.
    @Before
    fun setUp() {
        ScreenLifecycleStore.remove(WordPuzzleScreen(false, false, false))
        ScreenLifecycleStore.remove(WordPuzzleHomeScreen())
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server?.stop()
    }

    /** Taps the first clickable node that shows [text]. */
    private fun SemanticsNode.click(text: String) {
        val button = find(this) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.findText(text) != null } ?: error("no $text")
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private lateinit var repository: WordPuzzleSavedGameRepository
    private val decor get() = controller.get().window.decorView
    private fun root() = findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode

    /** Opens the mini-games screen, with [randomGame] saved when given, and its Word Puzzle card. */
    private fun openHome(randomGame: WordPuzzleGame?) {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        server = CueApiStubServer.start(Url(context.getString(R.string.cue_api_base_url)).port)
        controller = startMiniGames(context, "[\"Word Puzzle\"]")
        repository = GlobalContext.get().get(named("word_puzzle_saved_game_repository"))
        randomGame?.let { runBlocking { repository.saveGame(it, "random_game") } }
        idleFramesUntil(10_000, listOf(decor)) { root().findText("Word Puzzle") != null }
        root().click("Word Puzzle")
        idleFramesUntil(10_000, listOf(decor)) { root().findText("Daily") != null }
    }

    /** Taps the button whose icon is described as [description] (submit, hint, bomb). */
    private fun tap(description: String) = find(root()) { it.config.getOrNull(SemanticsActions.OnClick) != null && find(it) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } != null }!!
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun submit() = tap("submit")

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    /**
     * The rewarded ad as the game asks for it: its loading overlay covers the game while the ad
     * loads; when none comes (no ad service here), the overlay goes and the error notice shows. The
     * overlay's blink asks for frames without end, which Robolectric's idle would run until the
     * ad's wait is over: frames come only as the test moves the clock.
     */
    private fun theRewardedAdIsAskedForAndFails(ask: () -> Unit) {
        ShadowChoreographer.setPaused(true)
        ask()
        val loading = text(AppRes.string.loading) + "..."
        val error = text(AppUtils.getAppIconVector())
        idleFramesUntil(10_000, listOf(decor)) { root().findText(loading) != null }
        assertNull(root().findText(error))
        // The ad is waited for up to ten seconds.
        idleFramesUntil(30_000, listOf(decor)) { root().findText(error) != null }
        assertNull(root().findText(loading))
    }

    private fun SemanticsNode.count(text: String): Int = (if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) 1 else 0) + children.sumOf { it.count(text) }

    private fun random() = runBlocking { repository.getGame("random_game").first() as WordPuzzleGame? }

    /**
     * With a random game saved, the home offers to resume it; its daily button opens today's word,
     * which the game fetches with its dictionary, and spelling it on the keyboard wins the game.
     */
    @Test
    fun theHomeOffersTheSavedRandomGameAndItsDailyGameIsWon() {
        openHome(WordPuzzleGame(word = "slate", currentRowIndex = 2))
        idleFramesUntil(10_000, listOf(decor)) { root().findText("Resume") != null }
        root().click("Daily")
        // The fetched word is saved as today's game once it has loaded.
        fun daily() = runBlocking { repository.getGame("daily_challenge_game").first() as WordPuzzleGame? }
        idleFramesUntil(10_000, listOf(decor)) { daily()?.word == "crane" }
        "CRANE".forEach { root().click(it.toString()) }
        submit()
        idleFramesUntil(10_000, listOf(decor)) { daily()?.hasWon == true }
        // The win dialog shows the word.
        idleFramesUntil(10_000, listOf(decor)) {
            ShadowDialog.getShownDialogs().any { it.isShowing && findRoot(it.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.findText("CRANE") != null }
        }
    }

    /**
     * Resume opens the saved random game at its sixth row; a word of the dictionary that misses loses
     * it, and the loss dialog's retry asks for the rewarded ad.
     */
    @Test
    fun theResumedRandomGameIsLostByAMissOnItsLastRow() {
        val miss = "SLATE".mapIndexed { i, c -> Letter(i, c, KeyState.WRONG) }
        openHome(WordPuzzleGame(word = "crane", firstRow = miss, secondRow = miss, thirdRow = miss, fourthRow = miss, fifthRow = miss, currentRowIndex = 5))
        idleFramesUntil(10_000, listOf(decor)) { root().findText("Resume") != null }
        root().click("Resume")
        // The saved rows are shown once the game has loaded: five S tiles beside the S key.
        idleFramesUntil(10_000, listOf(decor)) { root().count("S") == 6 }
        "APPLE".forEach { root().click(it.toString()) }
        submit()
        // The loss dialog shows, and the lost random game is cleared.
        idleFramesUntil(10_000, listOf(decor)) {
            ShadowDialog.getShownDialogs().any { it.isShowing && findRoot(it.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.findText("Home") != null }
        }
        idleFramesUntil(10_000, listOf(decor)) { random() == null }
        // Its retry asks for the rewarded ad.
        theRewardedAdIsAskedForAndFails {
            ShadowDialog.getShownDialogs().last { it.isShowing }.let { findRoot(it.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
                .click(text(StringResources.retry.value as StringResource))
        }
    }

    /** With no hint left, the daily game's hint asks for the rewarded ad; its failure gives no letter. */
    @Test
    fun withNoHintLeftTheHintAsksForTheRewardedAdAndItsFailureShowsTheErrorNotice() {
        openHome(null)
        runBlocking { GlobalContext.get().get<UserDataManager>().saveUserData(UserData(gameActions = listOf(GameAction(GameAction.Type.HINT, 0, Game.ID.WORD_PUZZLE, 1)))) }
        root().click("Daily")
        idleFramesUntil(10_000, listOf(decor)) { runBlocking { repository.getGame("daily_challenge_game").first() as WordPuzzleGame? }?.word == "crane" }
        theRewardedAdIsAskedForAndFails { tap("hint") }
        // No letter of the word was given: no tile shows C (only its key).
        assertEquals(1, root().count("C"))
    }

    /** With no random game saved, Classic starts a new one with the Cue API's random word. */
    @Test
    fun classicStartsANewRandomGame() {
        openHome(null)
        root().click("Classic")
        idleFramesUntil(10_000, listOf(decor)) { random()?.word == "slate" }
    }

    /**
     * A new random game whose word cannot be had (the Cue API is down) shows the games' error card
     * in place of the board; with the API back, its retry loads the word.
     */
    @Test
    fun aWordThatCannotBeHadShowsTheErrorCardWhoseRetryLoadsIt() {
        openHome(null)
        val port = Url(ApplicationProvider.getApplicationContext<Context>().getString(R.string.cue_api_base_url)).port
        server!!.stop()
        root().click("Classic")
        val retry = text(StringResources.retry.value as StringResource)
        idleFramesUntil(20_000, listOf(decor)) { root().findText(retry) != null }
        assertNull(root().findText("Q"))
        server = CueApiStubServer.start(port)
        root().click(retry)
        idleFramesUntil(20_000, listOf(decor)) { random()?.word == "slate" && root().findText("Q") != null }
    }
}
