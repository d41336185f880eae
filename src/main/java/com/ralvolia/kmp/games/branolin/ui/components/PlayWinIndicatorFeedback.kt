package com.ralvolia.kmp.games.branolin.ui.components

import c0.a_2
import c0.b_2
import kotlinx.coroutines.delay

internal suspend fun playWinIndicatorFeedback(hapticFeedback: a_2) {
    // Three pulses 100 ms apart, so the call suspends about 300 ms.
    repeat(3) {
        (hapticFeedback as b_2).a(0)
        delay(100)
    }
}
