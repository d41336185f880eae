/*
 * Copies the game's hasLost flag into a Compose state holder, overwriting whatever value it held.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.sudoku.model.SudokuGame

internal fun syncLostState(
    state: SudokuGame,
    gameLost: MutableState<Boolean>,
) {
    gameLost.value = state.hasLost
}
