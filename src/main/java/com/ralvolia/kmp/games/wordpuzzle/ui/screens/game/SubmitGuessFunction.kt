/*
 * Scores a submitted five-letter row against the target word and moves the game state forward. It
 * marks exact matches first, then marks the other letters as misplaced or absent while keeping
 * duplicate letters within the target's counts. It then upgrades the on-screen keyboard keys,
 * writes the scored row back, and ends the game on a win or on the sixth row. Otherwise it
 * advances the row index and pre-fills the next row with any hints. A row that is short or has
 * empty cells is ignored, and nothing changes.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter

import kotlin.Unit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubmitGuessFunction(
	private val receiver: WordPuzzleScreenViewModel
) : Function0<Unit> {
	override fun invoke() {
		
		fun evaluateGuess(viewModel: WordPuzzleScreenViewModel) {
		    val currentRowValues = viewModel.currentRow().toMutableList()
		    // The guess is built only when the row has exactly five non-null letters, and it is
		    // lowercased for comparison. Anything else leaves guess null, so the whole submission
		    // is skipped.
		    val guess = currentRowValues
		            .takeIf { it.size == 5  }
		            ?.takeIf { list -> list.all { letter -> letter != null } }
		            ?.joinToString(separator = "") { letter -> 
		                        letter!!.char.toString()
		            }?.lowercase()
		            
		    if (guess != null) {
		        val word = viewModel.mutableGame.value.word
		        val updatedRows = viewModel.mutableGame.value.rowsOfKeys.map { row -> row.toMutableList() }
		
		        // Pass 1: Mark only the exact matches
		        for (i in currentRowValues.indices) {
		            val wordChar = word.getOrNull(i)
		            val guessChar = guess.getOrNull(i)
		            
		            // Exact matches are marked before any misplaced letters, so the duplicate
		            // counting in the second pass already sees them.
		            if (wordChar != null && guessChar != null && wordChar == guessChar) {
		                if (i in currentRowValues.indices) {
		                    currentRowValues[i] = currentRowValues[i]?.copy(keyState = KeyState.CORRECT)
		                }
		            }
		        }

		        // Pass 2: Process the rest (WRONGSPOT or WRONG)
		        for (i in currentRowValues.indices) {
		            val wordChar = word.getOrNull(i)
		            val guessChar = guess.getOrNull(i)
		            
		            // Only positions that are not exact matches are scored here, so CORRECT cells
		            // from the first pass keep their state.
		            if (wordChar != null && guessChar != null && wordChar != guessChar) {
		                // Condition: character is present in target word but in a different position
		                if (word.contains(guessChar)) {
		                	
		                    // Example: word apple and guess pppzz. Positions 1 and 2 are already
		                    // CORRECT, so for position 0 the count is 2+0 >= 2, and that p becomes
		                    // WRONG.
		                    val countInTarget = word.count { it == guessChar }
		                    
		                    val countAlreadyCorrect = currentRowValues.count { it?.char?.lowercaseChar() == guessChar && it?.keyState == KeyState.CORRECT }
		                    
		                    val countAlreadyWrongspot = currentRowValues.count { it?.char?.lowercaseChar() == guessChar && it?.keyState == KeyState.WRONGSPOT }
		                    
		                    
		                    // Misplaced marks are handed out left to right until the target's
		                    // count of that letter is used up. With word apple and guess paper,
		                    // position 0 p sees one CORRECT p against two in the target, so it
		                    // becomes WRONGSPOT.
		                    val newKeyState = if (countAlreadyCorrect + countAlreadyWrongspot >= countInTarget) {
		                        KeyState.WRONG
		                    } else {
		                        KeyState.WRONGSPOT
		                    }
		                    

		                    if (i in currentRowValues.indices) {
		                        currentRowValues[i] = currentRowValues[i]?.copy(keyState = newKeyState)
		                    }
		                } else {
		                    if (i in currentRowValues.indices) {
		                        currentRowValues[i] = currentRowValues[i]?.copy(keyState = KeyState.WRONG)
		                    }
		                }
		            }
		        }

		        // Update the keyboard keys corresponding to the letters used
		        for (letter in currentRowValues) {
		            // Empty cells have no key to update.
		            if (letter == null) continue
		            
		            for (row in updatedRows) {
		                for ((index, existingLetter) in row.withIndex()) {
		                    // Keys only move up in state. A CORRECT key is never replaced, and a
		                    // WRONGSPOT key is replaced only by a CORRECT letter. Other keys take
		                    // whatever state this row gives them, and a matching key takes the
		                    // whole letter object.
		                    if (existingLetter?.char == letter.char && 
		                        existingLetter.keyState != KeyState.CORRECT &&
		                        (existingLetter.keyState != KeyState.WRONGSPOT || letter.keyState == KeyState.CORRECT)
		                       ) 
		                    {
		                        if (index in row.indices) {
		                            row[index] = letter
		                        }
		                    }
		                }
		            }
		        }

		        // The keyboard rows are written first and the scored row after, both before the
		        // win or loss checks read the game state again.
		        viewModel.mutableGame.update {
		            it.copy(
		                rowsOfKeys = updatedRows
		            )
		        }

		        viewModel.setCurrentRow(currentRowValues.toList())

		        val isRandom = viewModel.randomGame
		        // The guess is lowercase, so this equality holds only if the stored word matches
		        // it exactly, case included.
		        if (word == guess) {
		            viewModel.mutableGame.update { it.copy(hasWon = true) }
		            viewModel.logGameCompleted(true)
		            if (isRandom) {
		                // A random game is cleared in the view model's coroutine scope instead of
		                // being saved, so its end state is not kept as the saved game.
		                viewModel.viewModelScope.launch { viewModel.clearRandomGame() }
		            } else {
		                viewModel.saveGame()
		            }
		        } else if (viewModel.mutableGame.value.currentRowIndex == 5) {
		            viewModel.mutableGame.update { it.copy(hasLost = true) }
		            viewModel.logGameCompleted(false)
		            if (isRandom) {
		                viewModel.viewModelScope.launch { viewModel.clearRandomGame() }
		            } else {
		                viewModel.saveGame()
		            }
		        } else {
		            val nextRowIndex = viewModel.mutableGame.value.currentRowIndex + 1
		            viewModel.mutableGame.update {
		                it.copy(currentRowIndex = nextRowIndex,
		            )
		            }
		            
		            val currentStateHints = viewModel.mutableGame.value.hints
		            
		            if (currentStateHints.isNotEmpty()) {
		                // Initialize a list with 5 null values for positions 0..4
		                val finalHints = MutableList<Letter?>(5) { null }
		                
		                // Safely assign hints to their target IDs
		                currentStateHints.forEach { hint ->
		                    if (hint.id < finalHints.size) {
		                        // Hints are placed at the position given by their id, so the next
		                        // row starts with those cells already filled and null elsewhere.
		                        finalHints[hint.id] = hint
		                    }
		                }
		                
		                // Pre-fill the next row with the hints
		                when (nextRowIndex) {
		                    // Only indices 1 to 5 can occur here, because index 0 is never the
		                    // next row and the loss check stops the game before 6.
		                    1 -> viewModel.mutableGame.update { it.copy(secondRow = finalHints) }
		                    2 -> viewModel.mutableGame.update { it.copy(thirdRow = finalHints) }
		                    3 -> viewModel.mutableGame.update { it.copy(fourthRow = finalHints) }
		                    4 -> viewModel.mutableGame.update { it.copy(fifthRow = finalHints) }
		                    5 -> viewModel.mutableGame.update { it.copy(sixthRow = finalHints) }
		                }
		            }
		        }
		    }
		}

		evaluateGuess(this.receiver)
	}
}
