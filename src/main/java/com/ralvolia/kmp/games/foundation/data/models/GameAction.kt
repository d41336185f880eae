/*
 * Holds one game action as a serializable record: its type, count, owning game and daily refresh
 * amount; BOMB and HINT are fixed types.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class GameAction(
    val action: Type,
    val count: Int,
    val game: Game.ID,
    val dailyRefreshAmount: Int,
) {
    @Serializable
    open class Type(val name: String) {
        object BOMB : Type("Bomb")
        object HINT : Type("Hint")
    }
}
