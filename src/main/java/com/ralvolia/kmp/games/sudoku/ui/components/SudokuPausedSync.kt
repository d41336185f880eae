/*
 * Copies the game's isPaused flag into a Compose state holder, replacing any earlier value there.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.sudoku.model.SudokuGame

internal fun syncPausedState(
    state: SudokuGame,
    gamePaused: MutableState<Boolean>,
) {
    gamePaused.value = state.isPaused
}
