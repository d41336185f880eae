/*
 * Implements the delete key for the active guess row, removing one entry from the row held by the
 * view model. When the game has hints, the row keeps its positions and the last typed letter is
 * blanked or restored to its hint; without hints, the row simply shrinks by one.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import com.ralvolia.kmp.games.foundation.data.models.KeyState

import kotlin.Unit

class PopRowFunction(
	private val receiver: WordPuzzleScreenViewModel
) : Function0<Unit> {
	override fun invoke() {
		
		fun clearCurrentRow(viewModel: WordPuzzleScreenViewModel) {
		    val currentRowValues = viewModel.currentRow()
		    
		    // An empty row has nothing to delete, so no state is written.
		    if (currentRowValues.isEmpty()) {
		        return
		    }
		    
		    val hints = viewModel.mutableGame.value.hints
		    if (hints.isNotEmpty()) {
		        // With hints, the last typed key is cleared and the hint at its position comes back
		        val lastKeyIndex = currentRowValues.indexOfLast { it?.keyState == KeyState.KEY }
		        // If every filled cell is a hint or null, no typed key is found and the row stays
		        // unchanged. Example: row [hint0, a, b, null, null] gives lastKeyIndex 2, so b
		        // becomes null unless a hint has id 2.
		        if (lastKeyIndex != -1) {
		            val updatedRow = currentRowValues.toMutableList()
		            updatedRow[lastKeyIndex] = null
		            // Hint ids are matched against row positions, so a hint whose id is this index
		            // puts its letter back in that cell.
		            val hint = hints.firstOrNull { it.id == lastKeyIndex }
		            if (hint != null) {
		                updatedRow[lastKeyIndex] = hint
		            }
		            viewModel.setCurrentRow(updatedRow)
		        }
		        return
		    }
		    
		    // Without hints the row is a growing list of typed letters, so dropping the final
		    // element undoes the last keystroke.
		    viewModel.setCurrentRow(currentRowValues.dropLast(1))
		}
		
                clearCurrentRow(this.receiver);
	}
}
