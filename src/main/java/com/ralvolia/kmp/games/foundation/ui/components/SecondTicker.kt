/*
 * FlowCollector that runs a one-second tick loop for each pause flag it receives, adding one to
 * timeInSeconds on every tick and reporting the new value to onSecond.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class SecondTicker(
    val onSecond: (Int) -> Unit,
    val timeInSeconds: MutableState<Int>,
) : FlowCollector<Boolean> {
    // Adds one second per tick and reports it, until paused or cancelled.
    suspend fun runTimer(isPaused: Boolean) {
        if (isPaused || !currentCoroutineContext().isActive) return

        delay(1_000)
        // isPaused is fixed for this call, so once started the loop ends only when the coroutine
        // is cancelled; starting from 5, the ticks report 6, 7, 8.
        do {
            timeInSeconds.value = timeInSeconds.value + 1
            onSecond(timeInSeconds.value)
            if (isPaused || !currentCoroutineContext().isActive) return
            delay(1_000)
        } while (true)
    }

    override suspend fun emit(value: Boolean) {
        runTimer(value)
    }
}
