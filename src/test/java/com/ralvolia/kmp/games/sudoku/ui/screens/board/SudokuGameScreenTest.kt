package com.ralvolia.kmp.games.sudoku.ui.screens.board

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.di.AdUnitIds
import app.resources3.Res as AppRes
import app.resources3.StringResources
import app.resources3.loading
import app.util2.AppUtils
import cafe.adriel.voyager.androidx.AndroidScreenLifecycleOwner
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.ads.activity.RewardAdWrapper
import com.ralvolia.core.ads.activity.RewardedLoadCallback
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeScreen
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import com.sun.net.httpserver.HttpServer
import commonres.CommonStrings
import cueapi.CueApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.R
import foundationresources.Res as FoundationRes
import foundationresources.info_title
import gamesresources.Res as GamesRes
import gamesresources.continue_game
import gamesresources.daily_challenge
import gamesresources.start_game
import io.ktor.http.Url
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.util.ReflectionHelpers
import savedgames.SavedGameRepository
import sudokuresources.Res as SudokuRes
import sudokuresources.general_ok
import sudokuresources.sudoku_delete
import sudokuresources.sudoku_difficulty_solved
import sudokuresources.sudoku_fill
import sudokuresources.sudoku_hint
import sudokuresources.sudoku_new_best_time
import sudokuresources.sudoku_note
import sudokuresources.sudoku_timer
import testsupport.findRoot
import timeformat.TimeFormatter
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.PHONE
import testsupport.startMiniGames
import testsupport.tapInWindow

/**
 * Sudoku as the program reaches it: the mini-games screen on the program's own Koin (as
 * LauncherApplication starts it), its Sudoku card, the home, the game; the Cue API is the stand-in,
 * at the cue_api_base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SudokuGameScreenTest {

    private lateinit var controller: ActivityController<MiniGamesActivity>
    private var server: CueApiStubServer? = null
    private var down: HttpServer? = null
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val gameScreen = SudokuGameScreen(GameDifficulty.Easy, false, false, false)

    // Voyager keeps each screen's lifecycle owner, with its view models, by the screen's key for the
    // whole JVM (every game screen's is sudoku_game): an earlier test's would hand this one its view model.
    @Before
    fun setUp() {
        ScreenLifecycleStore.remove(gameScreen)
        ScreenLifecycleStore.remove(SudokuHomeScreen())
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server?.stop()
        down?.stop(0)
    }

    private fun savedGames() = GlobalContext.get().get<SavedGameRepository>(named("sudoku_saved_game_repository"))

    /** The game screen's view model, as voyager keeps it for the screen. */
    private fun viewModel(): GameViewModel? {
        val store = (AndroidScreenLifecycleOwner.get(gameScreen) as ViewModelStoreOwner).viewModelStore
        return store.keys().firstNotNullOfOrNull { store[it] as? GameViewModel }
    }

    /** Opens the mini-games screen, with [hints] Sudoku hints in the user's data when given, and taps Sudoku. */
    private fun openHome(hints: Int? = null) {
        freshUiDispatcher()
        initTestFirebase(context)
        hints?.let { count ->
            runBlocking { GlobalContext.get().get<UserDataManager>().saveUserData(UserData(gameActions = listOf(GameAction(GameAction.Type.HINT, count, Game.ID.SUDOKU, 1)))) }
        }
        controller = startMiniGames(context, "[\"Sudoku\"]")
        waitFor { root().all().any { "Sudoku" in it.texts() } }
        root().all().first { SemanticsActions.OnClick in it.config && "Sudoku" in it.texts() }.click()
        waitFor { text(GamesRes.string.daily_challenge) in root().texts() }
    }

    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    /** Runs the main looper a frame at a time until [done] holds. */
    private fun waitFor(done: () -> Boolean) = idleFramesUntil(10_000, listOf(controller.get().window.decorView), done)

    /** Runs the main looper for [millis] of real time (the game's clock ticks on it). */
    private fun runFor(millis: Long) = (System.currentTimeMillis() + millis).let { end -> waitFor { System.currentTimeMillis() >= end } }

    private fun root(): SemanticsNode = findRoot(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> = all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun clickText(text: String) = root().all().first { SemanticsActions.OnClick in it.config && text in it.texts() }.click()

    /** The board's 81 cells, row by row: the clickable nodes that share one height, 81 of them. */
    private fun cells(): List<SemanticsNode> = root().all().filter { SemanticsActions.OnClick in it.config }
        .groupBy { it.size.height }.values.let { groups -> groups.firstOrNull { it.size == 81 } ?: error("no board in ${groups.map { it.size to it[0].size }}") }

    /** The number pad's button for [number] (it shows the number and how many are left to place). */
    private fun padButton(number: Int): SemanticsNode = cells().map { it.id }.let { cellIds ->
        root().all().filter { SemanticsActions.OnClick in it.config }.first { node -> node.id !in cellIds && node.texts().firstOrNull() == number.toString() }
    }

    /** Selects [cell] and taps [number] on the pad. */
    private fun enter(cell: Cell, number: Int) {
        cells()[cell.row * 9 + cell.col].click()
        waitFor { true }
        padButton(number).click()
        waitFor { true }
    }

    /** From the home, the new-game button and the difficulty dialog's Easy: a new Easy game. */
    private fun startGame(hints: Int? = null) {
        openHome(hints)
        // The new-game button is the icon button beside the continue button, which shows the game type.
        val clickables = root().all().filter { SemanticsActions.OnClick in it.config }
        clickables[clickables.indexOfFirst { "PUZZLE" in it.texts() } - 1].click()
        val easy = text(StringResources.secondaryResource26.value as StringResource)
        fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { findRoot(it.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode }
        waitFor { dialogs().any { easy in it.texts() } }
        dialogs().flatMap { it.all() }.first { SemanticsActions.OnClick in it.config && easy in it.texts() }.click()
        waitFor { viewModel()?.loading?.value == false }
        waitFor { cells().isNotEmpty() }
    }

    // The home's new-game button and the difficulty dialog start a game of the chosen difficulty.
    @Test
    fun theHomeScreenStartsANewGameByDifficulty() {
        startGame()
        assertEquals(GameDifficulty.Easy, viewModel()!!.game.value.difficulty)
        assertEquals(81, cells().size)
    }

    // On a phone, the board's 81 cells lie apart, above the number pad, and a finger's tap on a
    // cell of the last row selects it.
    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneTheCellsLieApartAboveThePadAndALastRowCellTakesATap() {
        startGame()
        val places = cells().map { it.boundsInWindow }
        val padTop = padButton(1).boundsInWindow.top
        assertEquals(emptyList<Int>(), places.indices.filter { a -> places[a].bottom > padTop || places.indices.any { it != a && places[it].overlaps(places[a]) } })
        val at = places[8 * 9 + 4].center
        controller.get().window.decorView.tapInWindow(at.x, at.y)
        waitFor { viewModel()!!.game.value.selection == 8 to 4 }
    }

    // A tap on a cell selects it; a right number shows in it, a wrong one counts a mistake. The
    // clock runs, stops while the game is paused and runs again.
    @Test
    fun aTappedCellTakesTheNumberEnteredAndAWrongNumberCountsAMistake() {
        startGame()
        val game = viewModel()!!.game
        val (first, second) = game.value.board.flatten().filter { it.selection == null }.take(2)

        cells()[first.row * 9 + first.col].click()
        waitFor { game.value.selection == first.row to first.col }
        padButton(first.correctValue).click()
        waitFor { game.value.board[first.row][first.col].selection == first.correctValue }
        assertEquals(listOf(first.correctValue.toString()), cells()[first.row * 9 + first.col].texts())
        assertEquals(0, game.value.mistakes)

        enter(second, game.value.missingNumbersWithCounts.keys.first { it != second.correctValue })
        waitFor { game.value.mistakes == 1 }
        // The mistakes row shows the count against Easy's limit of five.
        waitFor { "1/5" in root().texts() }

        waitFor { game.value.elapsedTimeInSeconds >= 1 }
        clickText("II")
        waitFor { game.value.isPaused }
        val paused = game.value.elapsedTimeInSeconds
        runFor(1_500)
        assertEquals(paused, game.value.elapsedTimeInSeconds)
        clickText("\u25B6")
        waitFor { game.value.elapsedTimeInSeconds > paused }
    }

    // Leaving the screen (the activity paused) saves the game and pauses its clock.
    @Test
    fun leavingTheScreenSavesTheGameAndPausesIt() {
        startGame()
        val game = viewModel()!!.game
        waitFor { game.value.elapsedTimeInSeconds >= 1 }
        controller.pause()
        waitFor { game.value.isPaused }
        waitFor { (runBlocking { savedGames().getGame("random_game").first() } as SudokuGame?)?.board == game.value.board }
        val paused = game.value.elapsedTimeInSeconds
        runFor(1_500)
        assertEquals(paused, game.value.elapsedTimeInSeconds)
        controller.resume()
    }

    // In note mode a number goes in the selected cell as a note; back in fill mode a number placed
    // there is erased by Delete.
    @Test
    fun aNoteGoesInTheCellAndDeleteErasesItsNumber() {
        startGame()
        val game = viewModel()!!.game
        val cell = game.value.board.flatten().first { it.selection == null }
        val number = game.value.missingNumbersWithCounts.keys.first()
        clickText(text(SudokuRes.string.sudoku_note))
        enter(cell, number)
        waitFor { number in game.value.board[cell.row][cell.col].notes }
        assertNull(game.value.board[cell.row][cell.col].selection)
        clickText(text(SudokuRes.string.sudoku_fill))
        padButton(number).click()
        waitFor { game.value.board[cell.row][cell.col].selection == number }
        clickText(text(SudokuRes.string.sudoku_delete))
        waitFor { game.value.board[cell.row][cell.col].selection == null }
    }

    // Filling every empty cell with its number wins: the phone buzzes, the clock stops, the game is
    // saved won, and the win dialog shows a new best time, the time and a solved count of 1; its Ok
    // leaves the game.
    @Test
    fun fillingTheBoardWinsTheGame() {
        startGame()
        val game = viewModel()!!.game
        game.value.board.flatten().filter { it.selection == null }.forEach { enter(it, it.correctValue) }
        // The last number's own buzz is forgotten: the game is judged 300 ms after it.
        val composeView = findRoot(controller.get().window.decorView) as View
        ReflectionHelpers.setField(shadowOf(composeView), "hapticFeedbackPerformed", -1)
        waitFor { game.value.hasWon }
        waitFor { shadowOf(composeView).lastHapticFeedbackPerformed() == HapticFeedbackConstants.LONG_PRESS }
        assertEquals(0, game.value.mistakes)
        val won = game.value.elapsedTimeInSeconds
        runFor(1_500)
        assertEquals(won, game.value.elapsedTimeInSeconds)
        waitFor { runBlocking { savedGames().getGame("random_game").first() }?.hasWon == true }
        waitFor { text(SudokuRes.string.sudoku_new_best_time) in root().texts() }
        // Its stats rows: each label, then its value.
        val rows = root().texts().zipWithNext()
        assertTrue(text(SudokuRes.string.sudoku_timer) to TimeFormatter.formatSeconds(won) in rows)
        assertTrue(text(SudokuRes.string.sudoku_difficulty_solved) to "1" in rows)
        clickText(text(SudokuRes.string.general_ok))
        waitFor { text(GamesRes.string.daily_challenge) in root().texts() }
    }

    /** A rewarded ad that is loaded and, shown, pays its reward at once; counts its shows. */
    private class LoadedRewardedAd : RewardedAd() {
        var shows = 0
        override val responseInfo = ResponseInfo("id", null, emptyList(), null, Bundle())
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) = Unit
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) = Unit
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            shows++
            listener.onUserEarnedReward(object : RewardItem {
                override val amount = 1
                override val type = "retry_game"
            })
        }
    }

    // Easy allows five mistakes: the fifth loses the game, stops the clock and shows Game Over;
    // Try again shows the rewarded ad, whose reward takes one mistake back and plays on.
    @Test
    fun theFifthMistakeLosesAnEasyGameAndTryAgainPlaysOnAfterTheRewardedAd() {
        startGame()
        val game = viewModel()!!.game
        val cell = game.value.board.flatten().first { it.selection == null }
        val wrong = game.value.missingNumbersWithCounts.keys.first { it != cell.correctValue }
        // The cell stays selected (a second tap on it would deselect it): each wrong number counts.
        enter(cell, wrong)
        repeat(3) { padButton(wrong).click(); waitFor { true } }
        waitFor { game.value.mistakes == 4 }
        assertFalse("Game Over" in root().texts())
        padButton(wrong).click()
        waitFor { "Game Over" in root().texts() }
        assertTrue(game.value.hasLost)
        val lost = game.value.elapsedTimeInSeconds
        runFor(1_500)
        assertEquals(lost, game.value.elapsedTimeInSeconds)

        // The program's ad manager holds a loaded ad for the game screen's rewarded unit.
        val ad = LoadedRewardedAd()
        val unit = AdUnitIds.getAdUnitId(AdUnitKey.REWARDED_MINIGAMES)
        GlobalContext.get().get<RewardAdManager>().wrappers[RewardAdManager.cacheKey(unit, SudokuGameScreen.NAME)] =
            RewardAdWrapper(unit, SudokuGameScreen.NAME, emptyMap()).also { RewardedLoadCallback(it).onAdLoaded(ad) }
        ShadowChoreographer.setPaused(true)
        clickText("Try again")
        waitFor { "Game Over" !in root().texts() }
        assertEquals(1, ad.shows)
        assertFalse(game.value.hasLost)
        assertEquals(4, game.value.mistakes)
        assertEquals(wrong, game.value.board[cell.row][cell.col].selection)
        waitFor { game.value.elapsedTimeInSeconds > lost }
    }

    // A random game left unfinished is offered on the home: its continue button opens it as saved.
    @Test
    fun theHomeResumesTheSavedRandomGame() {
        val board = List(9) { row -> List(9) { col -> (row * 3 + row / 3 + col) % 9 + 1 }.mapIndexed { col, value -> Cell(row, col, value, value.takeIf { col > 0 }, col > 0) } }
        val saved = SudokuGame(board = board, difficulty = GameDifficulty.Hard, mistakes = 2, elapsedTimeInSeconds = 75)
        runBlocking { savedGames().saveGame(saved, "random_game") }
        openHome()
        clickText("PUZZLE")
        waitFor { viewModel()?.loading?.value == false }
        assertEquals(board, viewModel()!!.game.value.board)
        waitFor { "2/3" in root().texts() }
    }

    // A game where no 5 is placed yet (none among the given numbers): the pad offers all nine 5s,
    // and a 5 goes in its cell.
    @Test
    fun aNumberWithNoCellPlacedYetIsOfferedOnThePad() {
        val board = List(9) { row -> List(9) { col -> (row * 3 + row / 3 + col) % 9 + 1 }.mapIndexed { col, value -> Cell(row, col, value, value.takeIf { it != 5 }, value != 5) } }
        runBlocking { savedGames().saveGame(SudokuGame(board = board, difficulty = GameDifficulty.Hard), "random_game") }
        openHome()
        clickText("PUZZLE")
        waitFor { viewModel()?.loading?.value == false }
        waitFor { cells().isNotEmpty() }
        assertEquals(listOf("5", "9"), padButton(5).texts())
        val cell = board.flatten().first { it.selection == null }
        enter(cell, 5)
        waitFor { viewModel()!!.game.value.board[cell.row][cell.col].selection == 5 }
    }

    // The daily challenge opens today's Medium puzzle from the Cue API. While the server is down
    // (it answers 503), the game shows the error view: its cancel goes back home, and its retry
    // loads the puzzle once the stand-in answers. The test holds the setting's port from its start:
    // left free, another process's stand-in on it (tests of other runs bind the same port) would
    // answer the first request, and the error view would never show.
    @Test
    fun theDailyChallengeOpensTodaysPuzzleAndItsErrorViewGoesBackOrRetries() {
        val port = Url(context.getString(R.string.cue_api_base_url)).port
        down = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
            start()
        }
        openHome()
        val daily = text(GamesRes.string.daily_challenge)
        fun openDaily() {
            // The daily card's button: "start game", or "continue game" once today's game began.
            val labels = listOf(text(GamesRes.string.start_game), text(GamesRes.string.continue_game))
            root().all().first { node -> SemanticsActions.OnClick in node.config && node.texts().any { text -> labels.any { it.equals(text, true) } } }.click()
            waitFor { viewModel()?.dialog?.value == true && daily !in root().texts() }
        }

        openDaily()
        assertTrue(viewModel()!!.isDailyChallenge)
        clickText(text(StringResources.indexedResource9.value as StringResource))
        waitFor { daily in root().texts() }

        openDaily()
        down?.stop(0)
        server = CueApiStubServer.start(port)
        clickText(text(StringResources.retry.value as StringResource))
        waitFor { viewModel()?.loading?.value == false }
        val game = viewModel()!!.game.value
        assertEquals(GameDifficulty.Medium, game.difficulty)
        // The stand-in's grid: row 0 runs 1 to 9.
        assertEquals((1..9).toList(), game.board[0].map { it.correctValue })
    }

    // Today's daily game, lost, shows its locked action on the home; tapping it starts today's
    // puzzle over from its given cells.
    @Test
    fun todaysLostDailyGameStartsOverFromTheHome() {
        val board = List(9) { row -> List(9) { col -> (row * 3 + row / 3 + col) % 9 + 1 }.mapIndexed { col, value -> Cell(row, col, value, if (col > 0) value else value % 9 + 1, col > 0) } }
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val lost = SudokuGame(board = board, date = today, difficulty = GameDifficulty.Medium, mistakes = 4, hasLost = true, elapsedTimeInSeconds = 90)
        runBlocking { savedGames().saveGame(lost, "daily_challenge_game") }
        openHome()
        val locked = text(CommonStrings.dailyLockedAction())
        root().all().first { node -> SemanticsActions.OnClick in node.config && node.texts().any { it.equals(locked, true) } }.click()
        waitFor { viewModel()?.loading?.value == false }
        val game = viewModel()!!.game.value
        assertTrue(viewModel()!!.isDailyChallenge)
        assertFalse(game.hasLost)
        assertEquals(0, game.mistakes)
        assertEquals(today, game.date)
        assertEquals(board.map { row -> row.map { it.copy(selection = it.selection.takeIf { _ -> it.preset }) } }, game.board)
    }

    /** Selects the board's first empty cell and taps Hint; gives the cell. */
    private fun hintAnEmptyCell(): Cell {
        val cell = viewModel()!!.game.value.board.flatten().first { it.selection == null }
        cells()[cell.row * 9 + cell.col].click()
        waitFor { true }
        clickText(text(SudokuRes.string.sudoku_hint))
        return cell
    }

    private fun sudokuHints() = runBlocking { GlobalContext.get().get<UserDataManager>().getUserData().first() }?.gameActions?.first()?.count

    // Hint, on a selected empty cell, fills in its answer and spends one of the user's hints.
    @Test
    fun aHintFillsTheSelectedCellAndSpendsAHint() {
        startGame(hints = 3)
        val game = viewModel()!!.game
        val cell = hintAnEmptyCell()
        waitFor { game.value.board[cell.row][cell.col].selection == cell.correctValue }
        waitFor { sudokuHints() == 2 }
    }

    // With no hints left, the hint asks for the rewarded ad, and its loading overlay covers the
    // board while the ad loads; when none comes (no ad service here), the overlay goes, the error
    // notice shows, and the cell stays empty with no hint spent.
    @Test
    fun withNoHintLeftTheHintAsksForTheRewardedAdAndItsFailureShowsTheErrorNotice() {
        startGame(hints = 0)
        val game = viewModel()!!.game
        // The overlay's blink asks for frames without end, which Robolectric's idle would run
        // until the ad's wait is over: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val cell = hintAnEmptyCell()
        val loading = text(AppRes.string.loading) + "..."
        val error = runBlocking { getString(AppUtils.getAppIconVector()) }
        waitFor { loading in root().texts() }
        assertFalse(error in root().texts())
        // The ad is waited for up to ten seconds.
        idleFramesUntil(30_000) { error in root().texts() }
        assertFalse(loading in root().texts())
        assertNull(game.value.board[cell.row][cell.col].selection)
        assertEquals(0, sudokuHints())
    }

    // The board's info action opens the info dialog (the games' info pager over the Sudoku's
    // info-screen pictures); its close shuts it.
    @Test
    fun theInfoActionShowsTheInfoDialog() {
        startGame()
        fun SemanticsNode.described(text: String) = all().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        root().all().last { SemanticsActions.OnClick in it.config && it.described("info") }.click()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val dialogRoot = findRoot(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(text(FoundationRes.string.info_title) in dialogRoot.texts())
        dialogRoot.all().last { SemanticsActions.OnClick in it.config && it.described("Close") }.click()
        waitFor { !dialog.isShowing }
    }
}
