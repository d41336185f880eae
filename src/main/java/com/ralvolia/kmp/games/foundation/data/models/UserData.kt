/*
 * Serializable user state: spin count, recorded game actions and two date strings, where only the
 * refresh date can be null.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UserData
    (
    val spins: Int = 0,
    val gameActions: List<GameAction>,
    val lastDailyRefreshDate: String? = null,
    val lastDateSpinWheel: String = "",
)
