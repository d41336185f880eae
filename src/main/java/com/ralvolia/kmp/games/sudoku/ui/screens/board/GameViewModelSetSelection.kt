/*
 * Moves the selection to the tapped cell, or clears it when that cell is already selected.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import kotlinx.coroutines.flow.update

internal fun GameViewModel.setSelection(coordinates: Pair<Int, Int>) {
    gameFlow.update {
        it.copy(selection = if (it.selection == coordinates) null else coordinates)
    }
}
