package com.ralvolia.kmp.games.wordpuzzle.ui.components

import dialogs.AppsLaunchState
import dialogs.AppsLaunchStateImpl
import kotlinx.coroutines.delay

// Three haptic pulses, 100 ms apart.
suspend fun pulseWinIndicator(hapticFeedback: AppsLaunchState) {
    // Throws ClassCastException unless hapticFeedback is an AppsLaunchStateImpl.
    repeat(3) {
        (hapticFeedback as AppsLaunchStateImpl).performHapticFeedback(0)
        delay(100)
    }
}
