package com.ralvolia.kmp.games.branolin.ui.screens.game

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
import app.branolin.util.createGame
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.screens.home.BranoLinHomeScreen
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import cueapi.CueApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.R
import games.repository.GameDataStoreRepository
import io.ktor.http.Url
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import sharedresources.Res as SharedRes
import sharedresources.start_game
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.startMiniGames

/**
 * BranoLin as the program reaches it: the mini-games screen on the program's own Koin, its Word
 * Jumble card, the home, the game; the Cue API is the stand-in, at the cue_api_base_url setting
 * (today's puzzle: "Fruit", APPLE, MANGO and PEACH).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class BranoLinGameScreenTest {

    private lateinit var controller: ActivityController<MiniGamesActivity>
    private var server: CueApiStubServer? = null

    // Voyager keeps each screen's lifecycle owner, with its view models, by the screen's key for the
    // whole JVM: an earlier test's would hand this one its view model.
    @Before
    fun setUp() {
        ScreenLifecycleStore.remove(BranoLinHomeScreen())
        ScreenLifecycleStore.remove(BranoLinGameScreen("daily_game", false))
        ScreenLifecycleStore.remove(BranoLinGameScreen("random_game", false))
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server?.stop()
    }

    /** The enabled clickable nodes at or under [node] that show [text], in the tree's order. */
    private fun clickables(node: SemanticsNode, text: String): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Disabled) == null &&
            (node.findText(text) != null || find(node) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true } != null)
        ) listOf(node) else emptyList()) + node.children.flatMap { clickables(it, text) }

    /**
     * Taps the [index]th enabled clickable node that shows [text], once the frames have drawn it (a
     * tap's state is drawn a frame or two later).
     */
    private fun tap(decor: android.view.View, text: String, index: Int = 0) {
        var node: SemanticsNode? = null
        idleFramesUntil(5_000, listOf(decor)) {
            node = clickables(findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode, text).getOrNull(index)
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private val decor get() = controller.get().window.decorView

    private fun shows(text: String) = findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode.findText(text) != null

    /** The enabled clickable node in a shown dialog that shows [text]. */
    private fun dialogChoice(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { findRoot(it.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let { root -> clickables(root, text).firstOrNull() } }

    private fun savedGames() = GlobalContext.get().get<GameDataStoreRepository>(named("word_jumble_saved_game_repository"))

    /** Opens the mini-games screen, with [randomGame] saved when given, and its Word Jumble card. */
    private fun openHome(randomGame: BranoLinGame? = null) {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        server = CueApiStubServer.start(Url(context.getString(R.string.cue_api_base_url)).port)
        controller = startMiniGames(context, "[\"Word Jumble\"]")
        randomGame?.let { runBlocking { savedGames().saveGame(it, "random_game") } }
        tap(decor, "Word Jumble")
        // The home shows today's theme.
        idleFramesUntil(10_000, listOf(decor)) { shows("\"Fruit\"") }
    }

    /** The home's daily card opens today's game; spelling its words from the keys wins and saves it. */
    @Test
    fun theDailyGameOpenedFromTheHomeIsWonFromItsKeys() {
        openHome()
        // The daily card's button opens the game.
        tap(decor, runBlocking { getString(SharedRes.string.start_game) }.lowercase())
        idleFramesUntil(10_000, listOf(decor)) { shows("Fruit") }
        listOf("APPLE", "MANGO", "PEACH").forEachIndexed { i, word ->
            // A tapped key stays in its place and clickable (a second tap frees it), so a letter's
            // second tap in a word takes the next key that shows it.
            word.forEachIndexed { j, c -> tap(decor, c.toString(), word.take(j).count { it == c }) }
            tap(decor, "submit")
            // The guess is counted (its keys leave the rows) before the next word's keys are tapped.
            idleFramesUntil(5_000, listOf(decor)) { shows("${i + 1}/3") }
        }
        idleFramesUntil(5_000, listOf(decor)) { runBlocking { (savedGames().getGame("daily_challenge_game").first() as BranoLinGame?)?.hasWon == true } }
    }

    /** With a random game saved, the home's game button resumes it; its last word wins, and the result shows the words found. */
    @Test
    fun theSavedRandomGameIsResumedFromTheHomeAndWon() {
        // CAT found: the keys left are DOG's.
        openHome(BranoLinPuzzle("", "pets", listOf("dog")).createGame(true).copy(words = listOf("cat", "dog"), correctGuesses = listOf("CAT")))
        tap(decor, "PUZZLE")
        idleFramesUntil(10_000, listOf(decor)) { shows("Pets") && shows("1/2") }
        "DOG".forEach { tap(decor, it.toString()) }
        tap(decor, "submit")
        idleFramesUntil(5_000, listOf(decor)) { runBlocking { (savedGames().getGame("random_game").first() as BranoLinGame?)?.hasWon == true } }
        idleFramesUntil(5_000, listOf(decor)) {
            ShadowDialog.getShownDialogs().any { it.isShowing && findRoot(it.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.findText("Pets: CAT, DOG") != null }
        }
    }

    /**
     * The daily game's hint gives the first two letters of its shortest word and spends the one
     * hint stored; with none left it asks for the rewarded ad, whose loading overlay covers the
     * game until, with no ad service here, the ad's wait ends in the error notice and no letter.
     * The overlay's blink asks for frames without end, so frames come only as the test moves the
     * clock.
     */
    @Test
    fun theHintIsSpentThenWithNoneLeftTheRewardedAdIsAskedForAndItsFailureShowsTheErrorNotice() {
        openHome()
        val users = GlobalContext.get().get<UserDataManager>()
        runBlocking { users.saveUserData(UserData(gameActions = listOf(GameAction(GameAction.Type.HINT, 1, Game.ID.WORD_JUMBLE, 1)))) }
        tap(decor, runBlocking { getString(SharedRes.string.start_game) }.lowercase())
        idleFramesUntil(10_000, listOf(decor)) { shows("Fruit") && shows("1") }
        tap(decor, "hint")
        // The hint button reads 0 before the next tap, as its user sees it: the screen's user data
        // comes from the store's flow a frame or more after the store has it, and a tap before that
        // spends the old count again.
        idleFramesUntil(5_000, listOf(decor)) {
            shows("AP") && shows("0") && runBlocking { users.getUserData().first()!!.getGameAction(Game.ID.WORD_JUMBLE, GameAction.Type.HINT)!!.count } == 0
        }
        ShadowChoreographer.setPaused(true)
        tap(decor, "hint")
        val loading = runBlocking { getString(AppRes.string.loading) } + "..."
        val error = runBlocking { getString(AppUtils.getAppIconVector()) }
        idleFramesUntil(10_000, listOf(decor)) { shows(loading) }
        assertNull(findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode.findText(error))
        // The ad is waited for up to ten seconds.
        idleFramesUntil(30_000, listOf(decor)) { shows(error) && !shows(loading) }
        assertTrue(shows("AP"))
    }

    /**
     * A new random game whose puzzle cannot be had (the Cue API is down) shows the games' error
     * card; with the API back, its retry loads the puzzle.
     */
    @Test
    fun aPuzzleThatCannotBeHadShowsTheErrorCardWhoseRetryLoadsIt() {
        openHome()
        val port = Url(ApplicationProvider.getApplicationContext<Context>().getString(R.string.cue_api_base_url)).port
        server!!.stop()
        // The loading indicator asks for frames without end: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // The home's new game button: the bottom bar's icon button before PUZZLE.
        var puzzle: SemanticsNode? = null
        idleFramesUntil(5_000, listOf(decor)) { puzzle = clickables(findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode, "PUZZLE").firstOrNull(); puzzle != null }
        puzzle!!.parent!!.children.let { it[it.indexOfFirst { n -> n.id == puzzle!!.id } - 1] }.config[SemanticsActions.OnClick].action!!.invoke()
        val retry = runBlocking { getString(StringResources.retry.value as StringResource) }
        idleFramesUntil(20_000, listOf(decor)) { shows(retry) }
        server = CueApiStubServer.start(port)
        tap(decor, retry)
        idleFramesUntil(20_000, listOf(decor)) { shows("Fruit") && shows("0/3") }
    }

    /**
     * The game's top bar: its back keeps the word being spelled in the saved game and goes home;
     * its theme button opens the theme dialog.
     */
    @Test
    fun theTopBarsBackSavesTheGameAndItsThemeButtonOpensTheThemeDialog() {
        openHome()
        tap(decor, runBlocking { getString(SharedRes.string.start_game) }.lowercase())
        idleFramesUntil(10_000, listOf(decor)) { shows("Fruit") }
        tap(decor, "A")
        tap(decor, "ic_theme")
        // The theme button opens the games' theme dialog (its Dark is kept and turns the screen dark:
        // MiniGamesActivityTest, on the dashboard's theme action).
        idleFramesUntil(5_000, listOf(decor)) { dialogChoice("Dark") != null }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        tap(decor, "Back")
        idleFramesUntil(10_000, listOf(decor)) {
            shows("\"Fruit\"") && runBlocking { (savedGames().getGame("daily_challenge_game").first() as BranoLinGame?)?.selectedLetters?.map { it.char } } == listOf('A')
        }
    }

    /**
     * The top bar's time counts the seconds played. Leaving the app pauses the game: back in it,
     * the pause overlay covers the board, and the time, which it shows too, stands still until the
     * overlay's resume.
     */
    @Test
    fun aPausedGameShowsThePauseOverlayAndItsTimeStandsStillUntilItsResume() {
        openHome()
        tap(decor, runBlocking { getString(SharedRes.string.start_game) }.lowercase())
        fun time() = find(findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode) { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { Regex("\\d\\d:\\d\\d").matches(it.text) } == true
        }!!.config[SemanticsProperties.Text].first().text
        idleFramesUntil(10_000, listOf(decor)) { shows("Fruit") && time() >= "00:02" }
        controller.pause().resume()
        val resume = runBlocking { getString(StringResources.resume.value as StringResource) }
        idleFramesUntil(5_000, listOf(decor)) { shows(resume) }
        val paused = time()
        val end = System.currentTimeMillis() + 2_500
        idleFramesUntil(5_000, listOf(decor)) { System.currentTimeMillis() > end }
        assertEquals(paused, time())
        assertTrue(find(findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith(": $paused") } == true } != null)
        tap(decor, resume)
        idleFramesUntil(5_000, listOf(decor)) { !shows(resume) && time() > paused }
    }
}
