/*
 * Plays three long-press haptic pulses spaced 100 ms apart, about 300 ms in all.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay

internal suspend fun playWinHaptics(
    hapticFeedback: HapticFeedback,
) {
    repeat(3) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        // The wait also follows the last pulse, and cancelling the coroutine ends the loop here.
        delay(100)
    }
}
