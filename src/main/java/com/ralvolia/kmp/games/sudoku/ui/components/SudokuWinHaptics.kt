package com.ralvolia.kmp.games.sudoku.ui.components

import dialogs.AppsLaunchState
import dialogs.VibratingFeedback
import kotlinx.coroutines.delay

internal suspend fun playWinHaptics(
    hapticFeedback: AppsLaunchState,
) {
    // Three pulses 100 ms apart, plus a trailing wait: 300 ms of delay in all.
    repeat(3) {
        (hapticFeedback as VibratingFeedback).perform(0)
        delay(100)
    }
}
