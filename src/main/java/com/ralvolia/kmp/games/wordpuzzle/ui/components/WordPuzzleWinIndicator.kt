/*
 * Plays a win cue of three LongPress haptic pulses; after each pulse it calls delay(100),
 * including after the last, so the calling coroutine waits about 300 ms.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay

// Three haptic pulses, 100 ms apart.
suspend fun pulseWinIndicator(hapticFeedback: HapticFeedback) {
    repeat(3) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        delay(100)
    }
}
