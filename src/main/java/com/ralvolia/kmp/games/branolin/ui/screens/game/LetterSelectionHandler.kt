/*
 * Routes letter input to the view model. classId 0 and 1 both pass an Int to selectLetter. Any
 * other classId returns whether a letter with the same id is already in the current selection,
 * reading the view model's game state at call time.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import com.ralvolia.kmp.games.foundation.data.models.Letter

class LetterSelectionHandler(val viewModel: BranoLinGameViewModel, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val intValue = p1 as Int
                viewModel.selectLetter(intValue)
                return Unit
            }
            1 -> {
                val intValue = p1 as Int
                viewModel.selectLetter(intValue)
                return Unit
            }
            else -> {
                val letter = p1 as Letter
                // True when a letter with the same id is already selected.
                return viewModel.gameState.value.selectedLetters.any { it.id == letter.id }
            }
        }
    }
}
