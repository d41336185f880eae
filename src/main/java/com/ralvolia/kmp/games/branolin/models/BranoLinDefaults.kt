/*
 * Supplies one default game action through DefaultGameActionsProvider: a HINT entry tied to
 * Game.ID.WORD_JUMBLE, built with the values 5 and 1.
 */
package com.ralvolia.kmp.games.branolin.models

import com.ralvolia.kmp.games.foundation.data.models.DefaultGameActionsProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction

object BranoLinDefaults : DefaultGameActionsProvider {
    override val gameActions: List<GameAction> = listOf<GameAction>(
        GameAction(
            GameAction.Type.HINT,
            5,
            Game.ID.WORD_JUMBLE,
            1,
        ),
    )
}
