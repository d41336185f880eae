/*
 * Copies the game's hasWon flag into a Compose state holder, replacing any earlier value there.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.sudoku.model.SudokuGame

internal fun syncWonState(
    state: SudokuGame,
    gameWon: MutableState<Boolean>,
) {
    gameWon.value = state.hasWon
}
