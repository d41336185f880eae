/*
 * Turns each Preferences emission into a DashboardStreak for the downstream collector. The emitted
 * preferences supply only the played game IDs. Today's date, the dialog flag and the stored streak
 * are read through the repository again on every emission. The stored streak is replaced by
 * resetDashboardStreak when it is missing or outdated, and downstream receives null only if that
 * reset also yields null.
 */
package com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class DashboardStreakCollector(
    private val downstream: FlowCollector<DashboardStreak?>,
    private val repository: DashboardStreakRepositoryImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val today = repository.timeProvider.today()
        // Read once from the dashboard store; a missing flag counts as not shown.
        val hasShownDialog = repository.dashboardDataStore.data
            .map { it[booleanPreferencesKey("has_shown_daily_challenge_complete_dialog")] == true }
            .distinctUntilChanged()
            .firstOrNull() == true
        val dashboardStreak = repository.getStreak()
            .let {
                // Only the start date is compared: with startDate at epoch day 19000, today 19000
                // keeps the streak and today 19001 discards it.
                if (it != null && today.toEpochDays() > it.startDate.toEpochDays()) null else it // Streak is outdated
            }
            .let {
                it ?: repository.resetDashboardStreak() // Streak didn't exist or it was outdated
            }
        // Names that match no Game.ID constant are dropped, because valueOf throws and runCatching
        // turns that into null; a missing key gives an empty set.
        val gamesPlayed = value[stringSetPreferencesKey("games_played")]
            ?.mapNotNull { runCatching { Game.ID.valueOf(it) }.getOrNull() }
            ?.toSet()
            ?: emptySet()
        downstream.emit(dashboardStreak?.let { DashboardStreak(it, gamesPlayed, hasShownDialog) })
    }

}
