/*
 * Serializable snapshot of the dashboard streak that pairs a Streak with the IDs of the games
 * played and whether the daily-challenge-complete dialog has been shown.
 */
package com.ralvolia.kmp.minigames.core.data.model

import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.streak.data.models.Streak
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class DashboardStreak(
    val streak: Streak,
    val gamesPlayed: Set<Game.ID> = emptySet(),
    val hasShownDailyChallengeCompleteDialog: Boolean = false
) {

    override fun toString(): String =
        "DashboardStreak(streak=$streak, gamesPlayed=$gamesPlayed, hasShownDailyChallengeCompleteDialog=$hasShownDailyChallengeCompleteDialog)"

    companion object {
        /**
         * Builds a cumulative streak that puts the given date in both date slots and zero in both
         * numeric slots, with no games played and the dialog flag cleared.
         */
        fun createNewStreak(date: LocalDate) =
            DashboardStreak(Streak(date, date, 0, 0, Streak.Type.CUMULATIVE), emptySet(), false)
    }
}
