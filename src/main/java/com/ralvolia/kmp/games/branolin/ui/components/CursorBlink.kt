/*
 * Sets showCursor to true and then flips it after each one-second delay; the loop ends only when
 * the calling coroutine is cancelled.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Blink the cursor every 1 second.
 */
internal suspend fun blinkCursor(showCursor: MutableState<Boolean>) {
    showCursor.value = true
    while (true) {
        delay(1000)
        showCursor.value = !showCursor.value
    }
}
