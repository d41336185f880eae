package com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard

import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import kotlinx.coroutines.flow.Flow

/**
 * The dashboard streak: the games played today, the streak they count towards and whether the
 * daily challenge dialog was shown.
 */
interface StreakDashboardRepository {
    suspend fun getStreak(): Streak?

    suspend fun getStreakGamesPlayed(): Set<Game.ID>

    suspend fun resetDashboardStreak(): Streak?

    suspend fun setHasShownDailyChallengeCompleteDialog(hasShown: Boolean)

    suspend fun trackGamePlayed(id: Game.ID)

    fun getHasShownDailyChallengeCompleteDialog(): Flow<Boolean>

    fun getDashboardDataStream(): Flow<DashboardStreak?>
}
