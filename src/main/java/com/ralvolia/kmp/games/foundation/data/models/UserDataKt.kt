/*
 * Finds a user's first recorded action for a game, matching the action type by name, and returns
 * null when none matches.
 */
@file:JvmName("UserDataKt")

package com.ralvolia.kmp.games.foundation.data.models

fun UserData.getGameAction(gameId: Game.ID, action: GameAction.Type): GameAction? {
    val action = gameActions.firstOrNull { it.game == gameId && it.action.name == action.name }
    return action
}
