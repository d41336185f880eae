package com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetKey
import kotlinx.coroutines.flow.FlowCollector

internal class DialogShownCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    /**
     * The flag is kept as a string set: absent or empty emits false, and any element emits true.
     */
    override suspend fun emit(value: Preferences) {
        val hasShownDailyChallengeCompleteDialog =
            value[stringSetKey("has_shown_daily_challenge_complete_dialog")]
        downstream.emit(
            hasShownDailyChallengeCompleteDialog?.isNotEmpty() == true
        )
    }

}
