/*
 * Drives the game view model taken from the program's Koin graph under Robolectric. Each test
 * resolves a view model with a difficulty and three flags, then idles the main looper until
 * loading ends. It sends events and idles after each one so the posted work runs. The tests cover
 * a new game's layout and saving, mistake limits and the second chance, a rewarded hint, best
 * times, and erase mode. They also check that a retried daily game or a reset game leaves nothing
 * to put back. Koin is stopped after every test.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.sudoku.model.BoardChange
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import easy.launcher.LauncherApplication
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import savedgames.SavedGameRepository
import testsupport.initTestFirebase

/**
 * The game screen's rules through its view model, as the screen gets it from the program's Koin
 * definition (difficulty, then daily, saved-random and retry flags).
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class GameViewModelTest {

    @After
    fun stopKoinBetweenTests() {
        // Koin's global context outlives a test, so it is stopped here, and the next test's set-up
        // starts a fresh graph.
        stopKoin()
    }

    /**
     * Runs main-looper tasks due within millis of Robolectric's clock, advancing it; with 0 only
     * tasks already due run.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun startGame(difficulty: GameDifficulty): GameViewModel {
        // The Sudoku module as the program's Koin declares it (ModuleInitializer case 4 includes
        // ConfigBlockDispatcher kind 19). A random game never calls the Cue API.
        initTestFirebase(ApplicationProvider.getApplicationContext<Context>())
        // Parameters are the difficulty and then three flags, all false here; the daily retry test
        // below passes Medium, true, false, true.
        val viewModel = GlobalContext.get().get<GameViewModel> { parametersOf(difficulty, false, false, false) }
        // Loading may finish off the main thread, so the loop alternates idling with real sleeps
        // for up to five seconds of wall time before the assert fails.
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.loading.value && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertFalse("never loaded", viewModel.loading.value)
        return viewModel
    }

    private fun GameViewModel.enter(row: Int, col: Int, number: Int) {
        // The selection is applied before the number arrives, so the number lands in that cell.
        onEvent(SetSelectionEvent(row to col))
        idle()
        onEvent(SetNumberEvent(number))
        // The game-over check runs 300 ms after the entry.
        idle(400)
    }

    @Test
    fun aNewHardGameHas54EmptyCellsAndIsSavedForResume() {
        val viewModel = startGame(GameDifficulty.Hard)
        val game = viewModel.game.value
        assertEquals(GameDifficulty.Hard, game.difficulty)
        val cells = game.board.flatten()
        // Hard leaves 54 of 81 cells empty, so 27 are given, and every given cell shows its
        // correct value.
        assertEquals(54, cells.count { it.selection == null })
        assertTrue(cells.filter { it.preset }.all { it.selection == it.correctValue })

        // The same named repository the view model saves into; a random game is stored under the
        // key random_game.
        val repository = GlobalContext.get().get<SavedGameRepository>(named("sudoku_saved_game_repository"))
        var saved: SudokuGame? = null
        val end = System.currentTimeMillis() + 5_000
        // The save is asynchronous, so the loop keeps idling and re-reading until a game appears
        // or five seconds pass.
        while (saved == null && System.currentTimeMillis() < end) {
            idle()
            saved = runBlocking { repository.getGame("random_game").first() } as SudokuGame?
        }
        assertEquals(game.board, saved?.board)
    }

    @Test
    fun theThirdMistakeLosesAHardGameAndASecondChanceTakesOneBack() {
        val viewModel = startGame(GameDifficulty.Hard)
        val empty = viewModel.game.value.board.flatten().first { it.selection == null }
        // The next number, wrapping 9 to 1, is never the cell's correct value.
        val wrong = empty.correctValue % 9 + 1
        repeat(2) { viewModel.enter(empty.row, empty.col, wrong); viewModel.onEvent(SetSelectionEvent(empty.row to empty.col)) }
        // Two wrong entries in the same cell count two mistakes without losing.
        assertEquals(2, viewModel.game.value.mistakes)
        assertFalse(viewModel.game.value.hasLost)

        viewModel.enter(empty.row, empty.col, wrong)
        assertEquals(3, viewModel.game.value.mistakes)
        // A third mistake loses a Hard game and stops its clock.
        assertTrue(viewModel.game.value.hasLost)
        assertTrue(viewModel.game.value.shouldStopTime)

        // The second chance after a loss takes one mistake back and restarts the timer.
        viewModel.onEvent(DeleteEvent)
        idle()
        // After DeleteEvent following the loss, the game is no longer lost, has 2 mistakes, and
        // its clock runs again.
        assertFalse(viewModel.game.value.hasLost)
        assertEquals(2, viewModel.game.value.mistakes)
        assertFalse(viewModel.game.value.shouldStopTime)
    }

    @Test
    fun aRewardForAPendingHintClearsTheWaitAndFillsTheSelectedCell() {
        val viewModel = startGame(GameDifficulty.Easy)
        val empty = viewModel.game.value.board.flatten().first { it.selection == null }
        // The cell is selected first so the hint that runs after the reward has a target.
        viewModel.onEvent(SetSelectionEvent(empty.row to empty.col))
        idle()
        val waits = mutableListOf<Boolean>()
        // The rewarded ad's result callback (kind 0): both wait flags go off, then the pending hint runs.
        WordPuzzleScreenAction(0, { on: Boolean -> waits += on }, { on: Boolean -> waits += on }, viewModel,
            mutableStateOf<BoardEvent?>(InfoEvent)).invoke(null, null)
        idle()
        // Both setters were called with false, and nothing set a flag back on.
        assertEquals(listOf(false, false), waits)
        assertEquals(empty.correctValue, viewModel.game.value.board[empty.row][empty.col].selection)
    }

    // Each win counts for its difficulty, and only a time faster than the kept best is a new best.
    @Test
    fun aSlowerSecondWinIsNoNewBestAndIsTheSecondSolved() {
        // Each call runs a fresh Easy game. It sets the elapsed time before filling, so the win
        // carries that time. It returns the published pair of new best and solved count, or null
        // after five seconds.
        fun win(seconds: Int): Pair<Boolean, Int>? {
            val viewModel = startGame(GameDifficulty.Easy)
            viewModel.gameFlow.value = viewModel.game.value.copy(elapsedTimeInSeconds = seconds)
            // Every empty cell gets its correct value; each entry idles 400 ms so the game-over
            // check can run.
            viewModel.game.value.board.flatten().filter { it.selection == null }.forEach { viewModel.enter(it.row, it.col, it.correctValue) }
            assertTrue(viewModel.game.value.hasWon)
            val end = System.currentTimeMillis() + 5_000
            while (viewModel.win.value == null && System.currentTimeMillis() < end) idle()
            return viewModel.win.value
        }
        // Koin stays up for the whole test, so the second game sees the first's record. 150 s is
        // slower than the best of 100 s, so the result is no new best and two solved.
        assertEquals(true to 1, win(100))
        assertEquals(false to 2, win(150))
    }

    @Test
    fun aNumberInEraseModeChangesNothingAndTheNumberPadSwitchBackGoesToSelection() {
        val viewModel = startGame(GameDifficulty.Easy)
        // Erase mode is set straight on the game state rather than through an event.
        viewModel.gameFlow.value = viewModel.game.value.copy(inputMode = GameInputMode.Erase)
        val empty = viewModel.game.value.board.flatten().first { it.selection == null }
        viewModel.enter(empty.row, empty.col, empty.correctValue % 9 + 1)
        assertEquals(null, viewModel.game.value.board[empty.row][empty.col].selection)
        // In erase mode a wrong number neither fills the cell nor counts a mistake.
        assertEquals(0, viewModel.game.value.mistakes)

        // NumberPadAction takes the input mode from Erase back to Selection.
        viewModel.onEvent(NumberPadAction)
        idle()
        assertEquals(GameInputMode.Selection, viewModel.game.value.inputMode)
    }

    // Today's lost daily game, tried again, starts over from its given cells: undo has nothing of
    // the abandoned attempt to put back (its wrong number would give a mistake back).
    @Test
    fun aRetriedDailyGameLeavesNothingToUndo() {
        initTestFirebase(ApplicationProvider.getApplicationContext<Context>())
        // Every cell except 0 to 0 is given. Cell 0 to 0, whose correct value is 1, holds the
        // wrong 2 and is not given.
        val board = List(9) { row -> List(9) { col -> ((row * 3 + row / 3 + col) % 9 + 1).let { Cell(row, col, it, if (row + col > 0) it else it % 9 + 1, row + col > 0) } } }
        // Today's date in the system zone makes the saved game today's daily game.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // The lost game has 4 mistakes, and its single undo entry records cell 0 to 0 going from
        // empty to the wrong 2.
        val lost = SudokuGame(board = board, date = today, mistakes = 4, hasLost = true,
            undoStack = listOf(BoardChange(0 to 0, null, board[0][0].selection!!)))
        val repository = GlobalContext.get().get<SavedGameRepository>(named("sudoku_saved_game_repository"))
        runBlocking { repository.saveGame(lost, "daily_challenge_game") }
        // Medium with the daily flag and the fourth, retry flag set.
        val viewModel = GlobalContext.get().get<GameViewModel> { parametersOf(GameDifficulty.Medium, true, false, true) }
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.loading.value && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // The retried game clears the non-given cell 0 to 0.
        assertEquals(null, viewModel.game.value.board[0][0].selection)

        viewModel.onEvent(ShowHintAction)
        idle()
        // After ShowHintAction the mistakes stay at 0 and the cell stays empty, so nothing of the
        // lost attempt comes back.
        assertEquals(0, viewModel.game.value.mistakes)
        assertEquals(null, viewModel.game.value.board[0][0].selection)
    }

    // A reset game starts over from its given cells, so undo has none of the earlier moves left.
    @Test
    fun aResetGameLeavesNothingToUndo() {
        val viewModel = startGame(GameDifficulty.Easy)
        val empty = viewModel.game.value.board.flatten().first { it.selection == null }
        // One wrong entry counts one mistake before the reset.
        viewModel.enter(empty.row, empty.col, empty.correctValue % 9 + 1)
        viewModel.onEvent(ResetGameEvent)
        idle()
        viewModel.onEvent(ShowHintAction)
        idle()
        // After the reset and ShowHintAction, the mistake count is 0 and the cell is empty, so
        // neither the earlier entry nor its mistake remains.
        assertEquals(0, viewModel.game.value.mistakes)
        assertEquals(null, viewModel.game.value.board[empty.row][empty.col].selection)
    }
}
