package com.ralvolia.kmp.games.streak.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the streak flow.
 * Builds a diagnostic message for the failure; nothing is emitted.
 */
internal class StreakNotFoundHandler(private val prefKey: String) {

    suspend operator fun invoke(collector: FlowCollector<StreakModelBase>, e: Throwable) {
        // If e has no message, the text ends in "Error: null".
        val message = "No Streak found for prefKey: $prefKey Error: ${e.message}"
    }

}
