/*
 * Clears the whole current selection: every key goes back to the plain key state and the selected
 * letters are emptied. An empty selection is always flagged as too short and not too long, which
 * matches the reset that `SubmitFunction` does after a guess.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import com.ralvolia.kmp.games.foundation.data.models.KeyState
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.update

internal class DeleteAllFunction(
    private val receiver: BranoLinGameViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = receiver as BranoLinGameViewModel
        val gameFlow = viewModel.gameState
        // Reset every key and clear the current selection
        val rowsOfKeys = viewModel.withLettersState(gameFlow.value.rowsOfKeys.flatten(), KeyState.KEY)
        gameFlow.update {
            it.copy(
                rowsOfKeys = rowsOfKeys,
                selectedLetters = emptyList(),
                isTooShort = true,
                isTooLong = false,
            )
        }
    }
}
