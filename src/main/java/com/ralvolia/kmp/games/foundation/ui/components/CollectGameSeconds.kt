/*
 * Collects the pause flag into a SecondTicker, which adds one to timeInSeconds each second and
 * passes the new count to onSecond until paused or cancelled.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal suspend fun collectGameSeconds(
    timeInSeconds: MutableState<Int>,
    isPaused: Boolean,
    onSecond: (Int) -> Unit,
) {
    snapshotFlow { isPaused }
        .collect(
            SecondTicker(
                onSecond = onSecond,
                timeInSeconds = timeInSeconds,
            ),
        )
}
