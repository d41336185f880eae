/*
 * Builds a SpinPrizeProvider from a spin count, a mutable prize state and an int, then checks the
 * map that invoking it returns. With a prize, the map names the game by its display name and
 * carries the prize's action and an amount of 1. With the state set to null, those three prize
 * fields are null and spins_left stays 2.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.runtime.mutableStateOf
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize
import org.junit.Assert.assertEquals
import org.junit.Test

class SpinPrizeProviderTest {

    @Test
    fun theSpinEventNamesThePrizeGameByItsDisplayNameAndNoPrizeLeavesItsFieldsNull() {
        val prize = mutableStateOf<SpinWheelPrize?>(SpinWheelPrize("hint", Game.ID.WORD_PUZZLE))

        assertEquals(
            mapOf("spins_left" to 2, "prize_game" to "Word Puzzle", "prize_game_action" to "hint", "prize_amount" to 1),
            SpinPrizeProvider(2, prize, 0).invoke(),
        )
        prize.value = null
        assertEquals(
            mapOf("spins_left" to 2, "prize_game" to null, "prize_game_action" to null, "prize_amount" to null),
            SpinPrizeProvider(2, prize, 0).invoke(),
        )
    }
}
