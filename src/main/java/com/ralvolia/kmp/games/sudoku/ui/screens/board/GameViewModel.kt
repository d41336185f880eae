/*
 * Runs one sudoku session for the board screen: onEvent takes each BoardEvent, changes the
 * SudokuGame held in gameFlow, and the screen reads it back through the read-only game, loading,
 * dialog and win flows. The suspend helpers (refreshData, setSelection, setNumber, eraseField,
 * togglePlayPause, clearRandomGame, saveGameToRepository) are launched in viewModelScope, while
 * simple edits run straight through gameFlow.update. checkGameOver turns the state into a loss or
 * a win only once, logs it to both analytics sinks and starts a save.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.model.copyWithValue
import com.ralvolia.kmp.games.sudoku.model.getCell
import com.ralvolia.kmp.games.sudoku.model.updateCell
import app.analytics3.AnalyticsEventSink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import savedgames.SavedGameRepository
import timeformat.TimeFormatter
import app.analytics2.AnalyticsTracker

/**
 * The constructor flags are fixed for the life of the model; gameDifficulty sets the mistake limit
 * in checkGameOver and is sent with every analytics event.
 */
class GameViewModel(
    val cueApiRepository: RepositoryMarker,
    val savedGameRepository: SavedGameRepository,
    val gameDifficulty: GameDifficulty,
    val isDailyChallenge: Boolean,
    val isTutorial: Boolean,
    val isRetry: Boolean
) : ViewModel() {
    /**
     * Each mutable flow is internal, with a public read-only view beside it; loading starts true
     * and dialog starts false.
     */
    internal val loadingFlow = MutableStateFlow(true)
    val loading = loadingFlow.asStateFlow()

    internal val dialogFlow = MutableStateFlow(false)
    val dialog = dialogFlow.asStateFlow()


    /**
     * Holds a default SudokuGame until the refreshData(false) launched from init runs.
     */
    internal val gameFlow = MutableStateFlow(SudokuGame())
    val game = gameFlow.asStateFlow()

    // The win's results for its dialog: whether its time is a new best, and the solved count of its
    // difficulty (null until a win is recorded).
    internal val winFlow = MutableStateFlow<Pair<Boolean, Int>?>(null)
    val win = winFlow.asStateFlow()

    // Held by saveGameToRepository while a save is written.
    internal val saveLock = Mutex()

    /**
     * Logs game_started to both sinks with slightly different keys: AnalyticsEventSink gets
     * challenge_type, while AnalyticsTracker gets game_type in its place.
     */
    init {
        AnalyticsEventSink.logEvent(
            "game_started", mapOf(
                "game" to "sudoku",
                "difficulty" to gameDifficulty.name,
                "challenge_type" to (if (isDailyChallenge) "daily_challenge" else "random_game"),
                "is_retry" to isRetry
            )
        )
        AnalyticsTracker.trackEvent2(
            "game_started",
            params = mapOf(
                "game" to "sudoku",
                "difficulty" to gameDifficulty.name,
                "game_type" to "PUZZLE".lowercase(),
                "is_retry" to isRetry
            )
        )
        viewModelScope.launch { refreshData(false) }
    }


    /**
     * The loss branch is checked first, so a board that becomes solved on the move that reaches
     * the limit counts as lost. For example, on Hard with 3 mistakes, 3 >= 3 marks a loss. The
     * hasLost and hasWon guards keep a repeat call from logging or saving again, and
     * shouldStopTime is set only when the game is not paused.
     */
    internal fun checkGameOver() {
        val maxMistakes = when (gameDifficulty) {
            GameDifficulty.Medium -> 4
            GameDifficulty.Hard -> 3
            else -> 5
        }
        // Every cell counts here, preset cells included, and an empty selection never matches.
        val isSolved = gameFlow.value.board.all { row ->
            row.all { cell -> cell.selection == cell.correctValue }
        }
        if (gameFlow.value.mistakes >= maxMistakes && !gameFlow.value.hasLost) {
            gameFlow.update { it.copy(hasLost = true, shouldStopTime = !it.isPaused) }
            logGameCompleted(win = false)
            saveGame()
        } else if (isSolved && !gameFlow.value.hasWon) {
            gameFlow.update { it.copy(hasWon = true, shouldStopTime = !it.isPaused) }
            logGameCompleted(win = true)
            // recordWin runs in its own coroutine, so win stays null until it returns, and it is
            // not ordered against the save started next.
            viewModelScope.launch { winFlow.value = savedGameRepository.recordWin(gameFlow.value.difficulty, gameFlow.value.elapsedTimeInSeconds) }
            saveGame()
        }
    }

    /**
     * Sends the same payload to both sinks, with the time formatted from elapsedTimeInSeconds at
     * the moment of the call.
     */
    private fun logGameCompleted(win: Boolean) {
        AnalyticsTracker.trackEvent2(
            "game_completed",
            params =
                mapOf(
                    "game" to "sudoku",
                    "difficulty" to gameDifficulty.name,
                    "game_type" to "PUZZLE".lowercase(),
                    "challenge_type" to (if (isDailyChallenge) "daily_challenge" else "random_game"),
                    "time" to TimeFormatter.formatSeconds(gameFlow.value.elapsedTimeInSeconds),
                    "win" to win
                )
        )
        AnalyticsEventSink.logEvent(
            "game_completed",
            mapOf(
                "game" to "sudoku",
                "game_type" to "PUZZLE".lowercase(),
                "challenge_type" to (if (isDailyChallenge) "daily_challenge" else "random_game"),
                "difficulty" to gameDifficulty.name,
                "time" to TimeFormatter.formatSeconds(gameFlow.value.elapsedTimeInSeconds),
                "win" to win
            )
        )
    }

    /**
     * MutableStateFlow.update may rerun its lambda when writes race, so the lambdas below only
     * build a new copy and cause no side effects.
     */
    fun onEvent(event: BoardEvent) {
        when (event) {
            is SetSelectionEvent -> {
                viewModelScope.launch { setSelection(event.coordinates) }
            }

            is SetNumberEvent -> {
                viewModelScope.launch { setNumber(event.number) }
            }

            is ShowHintAction -> {
                // Reverts the newest undo entry: the cell gets oldValue back, and the mistake
                // count drops only when the undone value was wrong. For example, an entry that
                // wrote 5 where correctValue is 7 lowers mistakes from 3 to 2. An empty stack
                // leaves the game unchanged.
                gameFlow.update { game ->
                    if (game.undoStack.isNotEmpty()) {
                        val undoInfo = game.undoStack.last()
                        var newMistakes = game.mistakes
                        if (undoInfo.newValue != game.board.getCell(undoInfo.coordinates).correctValue) {
                            newMistakes--
                        }
                        game.copy(
                            board = game.board.copyWithValue(undoInfo.coordinates, undoInfo.oldValue),
                            mistakes = newMistakes,
                            undoStack = game.undoStack.dropLast(1)
                        )
                    } else {
                        game
                    }
                }
            }

            is UndoAction -> {
                viewModelScope.launch { eraseField() }
            }

            is NumberPadAction -> {
                // Any mode other than Selection switches back to Selection.
                gameFlow.update { game ->
                    val inputMode =
                        if (game.inputMode == GameInputMode.Selection) GameInputMode.NoteTaking else GameInputMode.Selection
                    game.copy(inputMode = inputMode)
                }
            }

            is ResetGameEvent -> {
                // inputMode, selection and the pause state carry over; isRetry is set to true.
                gameFlow.update { game ->
                    // Only preset cells keep their value.
                    game.copy(
                        hasWon = false,
                        hasLost = false,
                        board = game.board.map { row ->
                            row.map { cell -> cell.copy(selection = if (cell.preset) cell.selection else null) }
                        },
                        mistakes = 0,
                        elapsedTimeInSeconds = 0,
                        shouldStopTime = false,
                        undoStack = emptyList(),
                        isRetry = true
                    )
                }
            }

            is InfoEvent -> {
                // Acts only when a cell is selected and its value is wrong, replacing that cell
                // with the result of DispatchLambda(9) applied to it.
                gameFlow.update { game ->
                    val selection = game.selection
                    if (selection != null) {
                        val cell = game.board.getCell(selection)
                        if (cell.selection != cell.correctValue) {
                            game.copy(board = game.board.updateCell(selection) { DispatchLambda(9).invoke(this) as Cell })
                        } else {
                            game
                        }
                    } else {
                        game
                    }
                }
                // Runs after the update, so it sees the changed cell.
                checkGameOver()
            }

            is TogglePlayPauseEvent -> {
                viewModelScope.launch { togglePlayPause() }
            }

            is TimeUpdateEvent -> {
                if (!isDailyChallenge) {
                    viewModelScope.launch { clearRandomGame() }
                }
                // logGameCompleted and recordWin read the time stored here.
                gameFlow.update { it.copy(elapsedTimeInSeconds = event.elapsedTimeInSeconds) }
            }

            is LeaveGameEvent -> {
                // Leaving a game launches clearRandomGame only when it is not the daily challenge.
                if (!isDailyChallenge) {
                    viewModelScope.launch { clearRandomGame() }
                }
            }

            // After a loss, this lifts it by lowering mistakes by one and restarting the clock. On
            // Medium, for example, 4 becomes 3, so the next mistake loses again. The save runs
            // whether or not the game was lost.
            DeleteEvent -> {
                gameFlow.update { game ->
                    if (game.hasLost) {
                        game.copy(hasLost = false, mistakes = game.mistakes - 1, shouldStopTime = false)
                    } else {
                        game
                    }
                }
                saveGame()
            }
        }
    }

    /**
     * Saves the current game into its slot.
     */
    fun saveGame() {
        // Each call starts its own coroutine, so several saves can be in flight at once.
        viewModelScope.launch {
            saveGameToRepository()
        }

    }

}
