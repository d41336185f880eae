/*
 * Writes a digit into the selected non-preset cell, either as its value or as a note depending on
 * the input mode, then checks for game over 300 ms later.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import com.ralvolia.kmp.games.sudoku.model.BoardChange
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.copyWithValue
import com.ralvolia.kmp.games.sudoku.model.getCell
import com.ralvolia.kmp.games.sudoku.model.toggleNote
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun GameViewModel.setNumber(number: Int) {
    gameFlow.update { currentGame ->
        val sel = currentGame.selection ?: return@update currentGame
        val cell = currentGame.board.getCell(sel)
        if (cell.preset) return@update currentGame
        when (currentGame.inputMode) {
            GameInputMode.Selection -> {
                val previousValue = cell.selection
                // Every wrong entry adds one mistake, even a repeated one: with mistakes at 2,
                // entering 5 where correctValue is 7 gives 3.
                val newMistakes = currentGame.mistakes + if (number != cell.correctValue) 1 else 0

                val newBoard = currentGame.board.copyWithValue(sel, number)

                // The undo stack records the previous value so the entry can be reverted.
                val change = BoardChange(sel, previousValue, number)

                currentGame.copy(
                    board = newBoard,
                    mistakes = newMistakes,
                    undoStack = currentGame.undoStack + change
                )
            }
            GameInputMode.NoteTaking -> {
                val updatedBoard = currentGame.board.toggleNote(sel, number)
                // Toggling a note also clears the cell's value.
                currentGame.copy(board = updatedBoard.copyWithValue(sel, null))
            }
            else -> currentGame
        }
    }
    delay(300)
    checkGameOver()
}
