/*
 * Loads or builds the game shown on the board and publishes it through gameFlow, with loadingFlow
 * and dialogFlow driving the loader and error dialog. A daily challenge reuses the stored daily
 * game when its date is today, restarting it on retry, and otherwise fetches today's puzzle from
 * the API. A tutorial reuses the stored random game, and any other mode generates a fresh puzzle.
 * New or restarted games are passed to saveGame once they are in gameFlow.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.foundation.data.models.SudokuDailyPuzzle
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepositoryImpl
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.model.getMissingCellCount
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * With resetState true, the board is first replaced by an empty SudokuGame, the loader is shown
 * and the dialog is hidden, so no earlier game stays visible while loading.
 */
internal suspend fun GameViewModel.refreshData(resetState: Boolean) {
    if (resetState) {
        loadingFlow.update { true }
        dialogFlow.update { false }
        gameFlow.update { SudokuGame() }
    }

    // Loads today's puzzle from the API and shows the dialog on failure
    suspend fun handleDailyMode() {
        val repo = cueApiRepository as CueApiRepositoryImpl
        val puzzleFlow = repo.getSudokuDailyPuzzle().distinctUntilChanged()
        // collectLatest suspends until the puzzle flow completes, so the caller's next steps run
        // only after that. distinctUntilChanged skips repeated identical results.
        puzzleFlow.collectLatest { dailyPuzzleResult ->
            if (dailyPuzzleResult is SuccessResult<*>) {
                val dailyPuzzle = dailyPuzzleResult.data as SudokuDailyPuzzle
                val puzzle = dailyPuzzle.puzzle
                // Converts each API cell into a board Cell field by field and keeps the row-by-row
                // grid shape.
                val cell = puzzle.map { row ->
                    row.map {
                        Cell(
                            row = it.row,
                            col = it.col,
                            correctValue = it.correctValue,
                            selection = it.selection,
                            preset = it.preset
                        )
                    }
                }
                // A daily puzzle always gets Medium difficulty, and its parsed date lets the
                // stored game be matched against today later.
                gameFlow.update {
                    it.copy(
                        date = LocalDate.parse(dailyPuzzle.date),
                        board = cell,
                        difficulty = GameDifficulty.Medium
                    )
                }
                loadingFlow.update { false }
                saveGame()
            } else if (dailyPuzzleResult is ErrorResult) {
                // On error only the dialog is shown, and loadingFlow is not cleared here.
                dialogFlow.update { true }
            }
        }
    }

    suspend fun generatePuzzleGame() {
        // Puzzle generation runs on the Default dispatcher, and the difficulty's missing-cell
        // count sets how many cells start empty.
        withContext(Dispatchers.Default) {
            gameFlow.update {
                it.copy(
                    board = AppUtils.generatePuzzle(gameDifficulty.getMissingCellCount()),
                    difficulty = gameDifficulty
                )
            }
            loadingFlow.update { false }
            saveGame()
        }
    }

    if (isDailyChallenge) {
        val currentStoredGame = savedGameRepository.getGame("daily_challenge_game").firstOrNull() as SudokuGame?

        if (currentStoredGame == null) {
            handleDailyMode()
        } else {
            val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

            val dateString = currentStoredGame.date

            // The two dates are compared by epoch day, with today taken in the device's time zone.
            // A stored game with no date, or from another day, is replaced by a freshly fetched
            // puzzle.
            if (dateString != null && currentDate.toEpochDays() == dateString.toEpochDays()) {
                if (isRetry) {
                    // Restart today's game: keep only the preset values and reset the progress
                    gameFlow.update {
                        // Non-preset cells lose their entered value, so a cell with preset false
                        // and selection 4 becomes null. Preset cells keep theirs.
                        val cell = currentStoredGame.board.map { row ->
                            row.map { cell ->
                                cell.copy(selection = if (cell.preset) cell.selection else null)
                            }
                        }
                        currentStoredGame.copy(
                            hasWon = false,
                            hasLost = false,
                            board = cell,
                            mistakes = 0,
                            elapsedTimeInSeconds = 0,
                            undoStack = emptyList(),
                            isPaused = false
                        )
                    }
                    saveGame()

                } else
                    gameFlow.update { currentStoredGame }
            } else {
                handleDailyMode()
            }
            // Clears the loader on every stored-game path, including after handleDailyMode's
            // collection returns.
            loadingFlow.update { false }
        }

    } else if (isTutorial) {
        // Resumes the game saved under the random-game key when one exists, and generates a new
        // puzzle only when none does.
        val storedGame = savedGameRepository.getGame("random_game").firstOrNull() as SudokuGame?
        if (storedGame != null) {
            gameFlow.update { storedGame }
            loadingFlow.update { false }
        } else {
            generatePuzzleGame()
        }
    } else {
        generatePuzzleGame()
    }
}
