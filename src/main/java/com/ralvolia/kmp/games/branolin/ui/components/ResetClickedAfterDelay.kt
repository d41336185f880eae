/*
 * Waits 100 ms, then sets the flag to false. If the wait is cancelled, the flag stays true.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetClickedAfterDelay(isClicked: MutableState<Boolean>) {
    delay(100)
    isClicked.value = false
}
