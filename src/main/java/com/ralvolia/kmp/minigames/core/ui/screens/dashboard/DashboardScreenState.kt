/*
 * Immutable dashboard screen state whose defaults mean games are picked, there is no streak, the
 * dialog is hidden and the list ordering is empty.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import kotlinx.serialization.Serializable

/**
 * Encoded by DashboardScreenStateSerializer rather than the plugin-generated serializer.
 */
@Serializable(with = DashboardScreenStateSerializer::class)
data class DashboardScreenState(
    val hasPickedGames: Boolean = true,
    val dashboardStreak: DashboardStreak? = null,
    val showDailyChallengeCompleteDialog: Boolean = false,
    val gameListOrder: Map<String, Int> = emptyMap()
)
