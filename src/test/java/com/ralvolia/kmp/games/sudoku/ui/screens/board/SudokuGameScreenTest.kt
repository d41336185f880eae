package com.ralvolia.kmp.games.sudoku.ui.screens.board

import android.content.ContentProvider
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.config.NetworkClient
import app.di.DefinitionDispatcher
import app.logging2.LogConfig
import app.mapping.ContextHolder
import app.di.FactoryDispatcher
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.remote.RemoteCueApiDataSource
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepositoryImpl
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.PreferenceMarker
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeScreen
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeViewModel
import easy.launcher.LauncherApplication
import foundationresources.Res as FoundationRes
import foundationresources.info_title
import gamesresources.Res as GamesRes
import gamesresources.continue_game
import gamesresources.daily_challenge
import gamesresources.start_game
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import app.resources3.StringResources
import app.resources3.Res as AppRes
import app.resources3.loading
import app.util2.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import cueapi.CueApiStubServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.Url
import io.ktor.http.headersOf
import savedgames.SavedGameRepository
import sudokuresources.Res as SudokuRes
import sudokuresources.sudoku_hint
import testsupport.findRoot
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase

/**
 * The sudoku screens as the games' navigator shows them, on the Sudoku module's own Koin
 * definitions (ConfigBlockDispatcher kind 19, out; declared here as it declares them).
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SudokuGameScreenTest {

    private var viewModel: GameViewModel? = null
    private var userData: UserDataManager? = null
    private var server: CueApiStubServer? = null
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity

    // The activity is destroyed so that voyager drops its screens' view models (it keeps them by
    // screen key for the whole process).
    @After
    fun stopKoinBetweenTests() {
        controller.pause().stop().destroy()
        idle()
        stopKoin()
        server?.stop()
    }

    private fun show(screen: Screen, cueApi: RepositoryMarker = object : RepositoryMarker {}, hints: Int = 3) {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        val dir = context.filesDir
        fun store(name: String) = PreferenceDataStoreFactory.create { File(dir, "$name-${System.nanoTime()}.preferences_pb") }
        loadKoinModules(module {
            single<DataStore<Preferences>>(named("sudoku")) { store("sudoku") }
            single<RepositoryMarker> { cueApi }
            single<SavedGameRepository>(named("sudoku_saved_game_repository"), definition = DefinitionDispatcher(8) as Definition<SavedGameRepository>)
            factory<GameViewModel> { params -> (DefinitionDispatcher(9).invoke(this, params) as GameViewModel).also { viewModel = it } }
            factory<SudokuHomeViewModel>(definition = DefinitionDispatcher(10) as Definition<SudokuHomeViewModel>)
            single<DataStore<*>>(named("debug_mode_data_store"), definition = DefinitionDispatcher(0) as Definition<DataStore<*>>)
            single<DebugModeRepository>(definition = DefinitionDispatcher(1) as Definition<DebugModeRepository>)
            single<PreferenceMarker> { GamePreferencesRepository(store("game_preferences")) }
            single { UserDataManager(UserDataRepository(store("user_data"), UserData(gameActions = listOf(GameAction(GameAction.Type.HINT, hints, Game.ID.SUDOKU, 1))))).also { userData = it } }
            factory<PreferencesViewModel>(definition = FactoryDispatcher(2) as Definition<PreferencesViewModel>)
            factory { AdComposables(null) }
            // The rewarded ad's unit id is read through it (AdUnitIds).
            single { ContextHolder(context) }
        })
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        // KoinContext hands the screens this test's Koin (Compose keeps the first one it saw).
        activity.setContent { KoinContext(GlobalContext.get()) { Navigator(screen) } }
        idle()
    }

    // Lets [millis] of the looper's clock pass frame by frame, so that a state written while the
    // looper runs is drawn too, then runs what is due.
    private fun idle(millis: Long = 0) {
        val end = SystemClock.uptimeMillis() + millis
        idleFramesUntil(5_000) { SystemClock.uptimeMillis() >= end }
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, a frame at a time (Compose draws a changed state on the next one), until [done] holds. */
    private fun waitFor(done: () -> Boolean) = idleFramesUntil(5_000, done = done)

    private fun root(): SemanticsNode = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> = all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** The board's 81 cells, row by row: the clickable nodes that share one height, 81 of them. */
    private fun cells(): List<SemanticsNode> = root().all().filter { SemanticsActions.OnClick in it.config }
        .groupBy { it.size.height }.values.let { groups -> groups.firstOrNull { it.size == 81 } ?: error("no board in ${groups.map { it.size to it[0].size }}") }

    /** The number pad's button for [number] (it shows the number and how many are left to place). */
    private fun padButton(number: Int): SemanticsNode = root().all().filter { SemanticsActions.OnClick in it.config }
        .first { node -> node.id !in cells().map { it.id } && node.texts().firstOrNull() == number.toString() }

    private fun startGame(hints: Int = 3) {
        show(SudokuGameScreen(GameDifficulty.Easy, false, false, false), hints = hints)
        waitFor { viewModel?.loading?.value == false }
        idle(20)
    }

    // The home shows the daily challenge; its new-game button opens the difficulty dialog, and a
    // difficulty starts a game of it.
    @Test
    fun theHomeScreenStartsANewGameByDifficulty() {
        show(SudokuHomeScreen())
        val daily = runBlocking { getString(GamesRes.string.daily_challenge) }
        waitFor { daily in root().texts() }
        // The new-game button is the icon button beside the continue button, which shows the game type.
        val clickables = root().all().filter { SemanticsActions.OnClick in it.config }
        clickables[clickables.indexOfFirst { "PUZZLE" in it.texts() } - 1].click()
        idle(20)
        val easy = runBlocking { getString(StringResources.secondaryResource26.value as StringResource) }
        val dialog = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        dialog.all().first { SemanticsActions.OnClick in it.config && easy in it.texts() }.click()
        waitFor { viewModel?.loading?.value == false }
        assertEquals(GameDifficulty.Easy, viewModel!!.gameDifficulty)
    }

    // A tap on a cell selects it; a right number shows in it, a wrong one counts a mistake.
    @Test
    fun aTappedCellTakesTheNumberEnteredAndAWrongNumberCountsAMistake() {
        startGame()
        val game = viewModel!!.game
        val (first, second) = game.value.board.flatten().filter { it.selection == null }.take(2)

        cells()[first.row * 9 + first.col].click()
        idle(20)
        assertEquals(first.row to first.col, game.value.selection)
        padButton(first.correctValue).click()
        idle(400)
        assertEquals(first.correctValue, game.value.board[first.row][first.col].selection)
        assertEquals(listOf(first.correctValue.toString()), cells()[first.row * 9 + first.col].texts())
        assertEquals(0, game.value.mistakes)

        cells()[second.row * 9 + second.col].click()
        idle(20)
        padButton(game.value.missingNumbersWithCounts.keys.first { it != second.correctValue }).click()
        idle(400)
        assertEquals(1, game.value.mistakes)
        // The mistakes row shows the count against Easy's limit of five.
        assertTrue(root().texts().contains("1/5"))
    }

    // The daily challenge opens today's Medium puzzle from the Cue API. While the server does not
    // answer, the game shows the error view: its cancel goes back home, and its retry loads the
    // puzzle once the server answers.
    @Test
    fun theDailyChallengeOpensTodaysPuzzleAndItsErrorViewGoesBackOrRetries() {
        val port = CueApiStubServer.start().let { it.stop(); Url(it.baseUrl).port }
        val cueApi = CueApiRepositoryImpl(RemoteCueApiDataSource(
            NetworkClient(false, OkHttp.create(), Json { ignoreUnknownKeys = true }, Url("http://localhost:$port/"), headersOf(), LogConfig(false), false)))
        show(SudokuHomeScreen(), cueApi)
        val daily = runBlocking { getString(GamesRes.string.daily_challenge) }
        fun openDaily() {
            waitFor { daily in root().texts() }
            // The daily card's button: "start game", or "continue game" once today's game began.
            val labels = runBlocking { listOf(getString(GamesRes.string.start_game), getString(GamesRes.string.continue_game)) }
            root().all().first { node -> SemanticsActions.OnClick in node.config && node.texts().any { text -> labels.any { it.equals(text, true) } } }.click()
            waitFor { viewModel?.dialog?.value == true }
            idle(20)
        }
        fun button(text: StringResource) = runBlocking { getString(text) }.let { label ->
            root().all().first { SemanticsActions.OnClick in it.config && label in it.texts() }
        }

        openDaily()
        assertTrue(viewModel!!.isDailyChallenge)
        assertFalse(daily in root().texts())
        button(StringResources.indexedResource9.value as StringResource).click()
        waitFor { daily in root().texts() }

        openDaily()
        server = CueApiStubServer.start(port)
        button(StringResources.retry.value as StringResource).click()
        waitFor { viewModel?.loading?.value == false }
        val game = viewModel!!.game.value
        assertEquals(GameDifficulty.Medium, game.difficulty)
        // The stand-in's grid: row 0 runs 1 to 9.
        assertEquals((1..9).toList(), game.board[0].map { it.correctValue })
    }

    /** Selects the board's first empty cell and taps Hint; gives the cell. */
    private fun hintAnEmptyCell(): Cell {
        val cell = viewModel!!.game.value.board.flatten().first { it.selection == null }
        cells()[cell.row * 9 + cell.col].click()
        idle(20)
        val hint = runBlocking { getString(SudokuRes.string.sudoku_hint) }
        root().all().first { SemanticsActions.OnClick in it.config && hint in it.texts() }.click()
        return cell
    }

    // Hint, on a selected empty cell, fills in its answer and spends one of the user's hints.
    @Test
    fun aHintFillsTheSelectedCellAndSpendsAHint() {
        startGame()
        val game = viewModel!!.game
        val cell = hintAnEmptyCell()
        waitFor { game.value.board[cell.row][cell.col].selection == cell.correctValue }
        // The spent hint is stored on the main looper's turn, so the looper runs while it is read.
        waitFor { runBlocking { userData!!.getUserData().first() }?.gameActions?.first()?.count == 2 }
    }

    // With no hints left, the hint asks for the rewarded ad; when none comes (no ad service here),
    // the ad's loading overlay goes, the error notice shows, and the cell stays empty with no hint
    // spent.
    @Test
    fun withNoHintLeftTheHintAsksForTheRewardedAdAndItsFailureShowsTheErrorNotice() {
        startGame(hints = 0)
        val game = viewModel!!.game
        val cell = hintAnEmptyCell()
        val loading = runBlocking { getString(AppRes.string.loading) } + "..."
        val error = runBlocking { getString(AppUtils.getAppIconVector()) }
        // The ad is waited for up to ten seconds.
        idleFramesUntil(30_000) { error in root().texts() }
        assertFalse(loading in root().texts())
        assertNull(game.value.board[cell.row][cell.col].selection)
        assertEquals(0, runBlocking { userData!!.getUserData().first() }?.gameActions?.first()?.count)
    }

    // The board's info action opens the info dialog (the games' info pager over the Sudoku's
    // info-screen pictures); its close shuts it.
    @Test
    fun theInfoActionShowsTheInfoDialog() {
        startGame()
        fun SemanticsNode.described(text: String) = all().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        root().all().last { SemanticsActions.OnClick in it.config && it.described("info") }.click()
        idle(20)
        val dialog = ShadowDialog.getLatestDialog()
        val dialogRoot = findRoot(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(runBlocking { getString(FoundationRes.string.info_title) } in dialogRoot.texts())
        dialogRoot.all().last { SemanticsActions.OnClick in it.config && it.described("Close") }.click()
        idle(20)
        assertFalse(dialog.isShowing)
    }
}
