/*
 * Keeps the dashboard's daily record of played games in a preferences DataStore and ties it to a
 * streak that the injected streak strategy keeps under the "dashboard_streak" key. trackGamePlayed
 * is the main path. It reads the streak, clears the played set and the dialog flag when the last
 * check-in is not today, adds the game, increments the streak and logs an analytics event on
 * success. Games are stored as enum names and parsed back on read.
 */
package com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.analytics3.AnalyticsEventSink
import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.streak.data.StreakStrategyHolder
import com.ralvolia.kmp.games.streak.data.Success
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class DashboardStreakRepositoryImpl(
    internal val streakRepository: StreakStrategyHolder,
    internal val dashboardDataStore: DataStore<Preferences>
) : StreakDashboardRepository {

    internal val timeProvider = SystemDateProvider()

    /**
     * Takes only the first emission, and any result that is not a Success gives null.
     */
    override suspend fun getStreak(): Streak? = (streakRepository.streakStrategy
        .getStreak("dashboard_streak").first() as? Success)?.streak

    override suspend fun getStreakGamesPlayed(): Set<Game.ID> = dashboardDataStore.data.first()
        .let { it[stringSetPreferencesKey("games_played")] }
        ?.mapNotNull {
            // Stored names that match no Game.ID constant are dropped instead of throwing, and a
            // missing key gives an empty set.
            runCatching { Game.ID.valueOf(it) }.getOrNull()
        }
        ?.toSet().orEmpty()

    override suspend fun resetDashboardStreak(): Streak? {
        // Clears only the played set; the streak itself is reread, not changed.
        dashboardDataStore.edit { it[stringSetPreferencesKey("games_played")] = emptySet() }
        return getStreak()
    }

    override suspend fun setHasShownDailyChallengeCompleteDialog(hasShown: Boolean) {
        dashboardDataStore.edit {
            it[booleanPreferencesKey("has_shown_daily_challenge_complete_dialog")] = hasShown
        }
    }

    override fun getHasShownDailyChallengeCompleteDialog(): Flow<Boolean> =
        flow { dashboardDataStore.data.collect(DialogShownCollector(this)) }

    override fun getDashboardDataStream(): Flow<DashboardStreak?> =
        flow { dashboardDataStore.data.collect(DashboardStreakCollector(this, this@DashboardStreakRepositoryImpl)) }

    override suspend fun trackGamePlayed(id: Game.ID) {
        val today = timeProvider.today()
        val todayEpoch = today.toEpochDays()

        // With no streak, nothing is reset, stored, incremented or logged.
        val streak = getStreak() ?: return
        val lastCheckInEpoch = streak.lastCheckInDate.toEpochDays()

        // A new day starts with a fresh set of played games.
        if (todayEpoch != lastCheckInEpoch) {
            setHasShownDailyChallengeCompleteDialog(false)
            resetDashboardStreak()
        }
        // Read after the possible reset. If yesterday's {A} is stored and B is played today, {B}
        // is saved.
        val playedGames = getStreakGamesPlayed()

        // Adding an id already in the set leaves it unchanged, but the increment below still runs.
        dashboardDataStore.edit { prefs ->
            prefs[stringSetPreferencesKey("games_played")] = (playedGames + id).map { it.name }.toSet()
        }
        val streakResult = streakRepository.streakStrategy.incrementStreak("dashboard_streak")
        // Only a Success result leads to an analytics event.
        if (streakResult is Success) {
            AnalyticsEventSink.logEvent(
                "dashboard_streak_updated",
                mapOf(
                    "game" to id.name,
                    "streak" to streakResult.streak.currentStreak,
                    "date" to with(DateUtils2) { today.format() }
                )
            )
        }
    }
}
