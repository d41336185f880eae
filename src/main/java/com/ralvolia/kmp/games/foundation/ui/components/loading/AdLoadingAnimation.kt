/*
 * Fills progress bars one at a time with an equal wait before each, then marks the loading
 * complete.
 */
package com.ralvolia.kmp.games.foundation.ui.components.loading

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun runAdLoadingAnimation(
    loadingTime: Int,
    numberOfBars: Int,
    loadedBars: MutableIntState,
    isComplete: MutableState<Boolean>
) {
    // Integer division: 1000 ms over 3 bars gives 333 ms per step.
    val delayTime = loadingTime / numberOfBars
    while (loadedBars.intValue < numberOfBars) {
        delay(delayTime.toLong())
        loadedBars.intValue++
    }
    isComplete.value = loadedBars.intValue >= numberOfBars
}
