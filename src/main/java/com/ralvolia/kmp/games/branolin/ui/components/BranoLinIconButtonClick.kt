package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that marks visibleState true, gives long-press haptics only when enabled, runs
 * onClick and then starts resetClickedAfterDelay on the same state.
 */
class BranoLinIconButtonClick(
    val hapticEnabled: Boolean,
    val hapticFeedback: HapticFeedback,
    val onClick: () -> Unit,
    val scope: CoroutineScope,
    val visibleState: MutableState<Boolean>,
): () -> Unit {
    override operator fun invoke() {
        visibleState.value = true
        if (hapticEnabled) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        onClick()
        // Starts after onClick has returned, and is cancelled together with scope.
        scope.launch {
            resetClickedAfterDelay(visibleState)
        }
    }
}
