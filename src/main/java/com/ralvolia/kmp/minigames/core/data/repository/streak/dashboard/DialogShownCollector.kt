/*
 * Maps each Preferences emission to the daily-challenge-complete dialog flag and forwards one
 * Boolean per emission, without filtering out repeated values.
 */
package com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class DialogShownCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    /**
     * The flag is kept as a boolean preference: absent or false emits false.
     */
    override suspend fun emit(value: Preferences) {
        // The key name must match the one DashboardStreakCollector reads, or the two would
        // disagree about the flag.
        val hasShownDailyChallengeCompleteDialog =
            value[booleanPreferencesKey("has_shown_daily_challenge_complete_dialog")]
        downstream.emit(
            hasShownDailyChallengeCompleteDialog == true
        )
    }

}
