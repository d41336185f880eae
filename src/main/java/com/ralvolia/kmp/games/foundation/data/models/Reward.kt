/*
 * Serializable reward amount tied to a game action string and a Game.ID.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Reward(
    val amount: Int,
    val gameAction: String,
    val game: Game.ID
)
