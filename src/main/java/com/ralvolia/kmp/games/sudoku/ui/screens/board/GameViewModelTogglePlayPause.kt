/*
 * Flips the pause state and logs a resumed or paused analytics event with the game's difficulty
 * and elapsed time.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.flow.update
import timeformat.formatGameTimer

internal fun GameViewModel.togglePlayPause() {
    // Read before the update so the event matches the transition: a game that was paused is now
    // resumed.
    val wasPaused = gameFlow.value.isPaused
    gameFlow.update { it.copy(isPaused = !it.isPaused) }

    if (wasPaused) {
        AnalyticsTracker.trackEvent2(
            "game_resumed",
            mapOf(
                "game" to "sudoku",
                "difficulty" to gameFlow.value.difficulty.name,
                "time" to gameFlow.value.elapsedTimeInSeconds.formatGameTimer()
            )
        )
    } else {
        // The paused event sends the raw seconds count, while the resumed event sends the
        // formatted timer.
        AnalyticsTracker.trackEvent2(
            "game_paused",
            mapOf(
                "game" to "sudoku",
                "difficulty" to gameFlow.value.difficulty.name,
                "time" to gameFlow.value.elapsedTimeInSeconds
            )
        )
    }
}
