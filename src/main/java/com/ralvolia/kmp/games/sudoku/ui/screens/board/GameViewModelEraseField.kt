/*
 * Clears the value of the selected cell, and leaves the game unchanged when nothing is selected or
 * the cell is preset.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import com.ralvolia.kmp.games.sudoku.model.copyWithValue
import com.ralvolia.kmp.games.sudoku.model.getCell
import kotlinx.coroutines.flow.update

internal fun GameViewModel.eraseField() {
    gameFlow.update { game ->
        val sel = game.selection
        if (sel != null && !game.board.getCell(sel).preset) {
            game.copy(board = game.board.copyWithValue(sel, null))
        } else game
    }
}
