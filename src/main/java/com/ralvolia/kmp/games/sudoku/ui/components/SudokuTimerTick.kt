/*
 * Clears the paused flag and increments the timer key, so each call yields a new key.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.MutableState

internal fun tickTimer(
    gamePaused: MutableState<Boolean>,
    timerKey: MutableState<Int>,
) {
    gamePaused.value = false
    timerKey.value += 1
}
