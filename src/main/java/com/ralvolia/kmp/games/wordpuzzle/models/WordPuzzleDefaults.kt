/*
 * Supplies Word Puzzle's default hint and bomb actions through the DefaultGameActionsProvider
 * contract.
 */
package com.ralvolia.kmp.games.wordpuzzle.models

import com.ralvolia.kmp.games.foundation.data.models.DefaultGameActionsProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction

/**
 * Default game actions specific to Word Puzzle gameplay mechanics.
 */
object WordPuzzleDefaults : DefaultGameActionsProvider {
    /**
     * Built once when the object is first used, so every caller shares this one list.
     */
    override val gameActions: List<GameAction> = listOf(
        GameAction(GameAction.Type.HINT, 1, Game.ID.WORD_PUZZLE, 1),
        GameAction(GameAction.Type.BOMB, 5, Game.ID.WORD_PUZZLE, 2),
    )
}
