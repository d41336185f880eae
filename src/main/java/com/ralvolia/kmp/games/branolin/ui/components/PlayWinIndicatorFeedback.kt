/*
 * Performs three long-press haptic pulses, each followed by a 100 ms pause, so the call suspends
 * for about 300 ms.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay

internal suspend fun playWinIndicatorFeedback(hapticFeedback: HapticFeedback) {
    repeat(3) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        delay(100)
    }
}
