/*
 * A prize option identified by game action and game ID, with equality and hashing over those two
 * fields.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import com.ralvolia.kmp.games.foundation.data.models.Game

class SpinWheelPrize(val gameAction: String, val game: Game.ID) : SpinOption("prize") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinWheelPrize) return false
        if (gameAction != other.gameAction) return false
        return game == other.game
    }

    // The prize amount is always 1
    override fun hashCode(): Int {
        // Seeds the hash with the fixed amount 1 and then folds in both fields, so equal prizes
        // always hash alike.
        var result = 1.hashCode() * 31
        result = (result + gameAction.hashCode()) * 31
        return game.hashCode() + result
    }

    override fun toString(): String = "Prize(amount=1, gameAction=$gameAction, game=$game)"
}
