/*
 * Holds one Sudoku session as an immutable snapshot: the 9×9 board, the selected cell, difficulty,
 * mistake count, timer, pause state, input mode and undo history. A change to the game means
 * building a new instance, usually with the generated copy, and each new instance recomputes the
 * placed-number counts from its board. Equality and hashing use the constructor properties only.
 */
package com.ralvolia.kmp.games.sudoku.model

import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * By default the game is a started, unwon game with no date and an empty board, where every cell
 * holds 0 and is built from its own row and column index.
 */
@Serializable
data class SudokuGame(
    override val hasStarted: Boolean = true,
    override val hasWon: Boolean = false,
    override val hasLost: Boolean = false,
    override val date: LocalDate? = null,
    val board: List<List<Cell>> = List(9) { row -> List(9) { col -> Cell(row, col, 0) } },
    val selection: Pair<Int, Int>? = null,
    val difficulty: GameDifficulty = GameDifficulty.Medium,
    val mistakes: Int = 0,
    val elapsedTimeInSeconds: Int = 0,
    val isPaused: Boolean = false,
    val isRetry: Boolean = false,
    val inputMode: GameInputMode = GameInputMode.Selection,
    val undoStack: List<BoardChange> = emptyList(),
    val shouldStopTime: Boolean = false,
) : BaseGame {
    // Counts of correctly placed numbers, keeping only those not yet placed in all nine cells
    val missingNumbersWithCounts = board.flatten()
        .filter { it.selection != null && it.correctValue == it.selection }
        .groupBy { it.selection!! }
        .mapValues { it.value.size }
        // A number with no cell placed yet is still to place in all nine: it counts 0.
        .let { placed -> (1..9).associateWith { placed[it] ?: 0 } }
        .filter { it.value < 9 }

    // Compares the fourteen constructor properties in declaration order and returns false at the
    // first mismatch. missingNumbersWithCounts is not compared because it is derived from board.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SudokuGame) return false

        if (hasStarted != other.hasStarted) return false
        if (hasWon != other.hasWon) return false
        if (hasLost != other.hasLost) return false
        if (date != other.date) return false
        if (board != other.board) return false
        if (selection != other.selection) return false
        if (difficulty != other.difficulty) return false
        if (mistakes != other.mistakes) return false
        if (elapsedTimeInSeconds != other.elapsedTimeInSeconds) return false
        if (isPaused != other.isPaused) return false
        if (isRetry != other.isRetry) return false
        if (inputMode != other.inputMode) return false
        if (undoStack != other.undoStack) return false
        if (shouldStopTime != other.shouldStopTime) return false

        return true
    }

    // Folds the same fields that equals compares with multiplier 31, so equal games hash alike. On
    // the JVM, hasStarted = true, hasWon = false gives 31 × 1231 + 1237 = 39398 after two steps.
    override fun hashCode(): Int {
        var result = hasStarted.hashCode()
        result = 31 * result + hasWon.hashCode()
        result = 31 * result + hasLost.hashCode()
        // A null date, like a null selection below, adds 0.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + board.hashCode()
        result = 31 * result + (selection?.hashCode() ?: 0)
        result = 31 * result + difficulty.hashCode()
        // Int fields are added as they are, and any overflow wraps, which only alters the hash
        // value.
        result = 31 * result + mistakes
        result = 31 * result + elapsedTimeInSeconds
        result = 31 * result + isPaused.hashCode()
        result = 31 * result + isRetry.hashCode()
        result = 31 * result + inputMode.hashCode()
        result = 31 * result + undoStack.hashCode()
        result = 31 * result + shouldStopTime.hashCode()
        return result
    }
}
