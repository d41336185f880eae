package com.ralvolia.kmp.games.foundation.data.models

/**
 * A game's starting set of actions (hints, bombs), with their counts and daily refresh amounts.
 */
interface DefaultGameActionsProvider {
    val gameActions: List<GameAction>
}
