/*
 * Toggles one letter in the current selection and then works out whether the selected word is
 * shorter than every unguessed word or longer than all of them. Selection is matched by letter id,
 * so two keys with the same character are still treated as separate keys.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update

internal class LetterKeyClickFunction(
    private val receiver: BranoLinGameViewModel,
) : Function1<Letter, Unit> {

    override fun invoke(letter: Letter) {
        val viewModel = receiver as BranoLinGameViewModel
        val gameFlow = viewModel.gameState
        val selectedLetters = gameFlow.value.selectedLetters.toMutableList()
        // Words that have not been guessed yet
        val remainingWords = gameFlow.value.words.toMutableList()
        // Guesses are lower-cased before removal and the match is case-sensitive, so a word only
        // drops out here if the list stores it in lower case.
        remainingWords.removeAll(gameFlow.value.correctGuesses.map { it.lowercase() })
        // Toggle the clicked letter in the current selection
        val keyState = if (gameFlow.value.selectedLetters.any { it.id == letter.id }) {
            selectedLetters.removeAll { it.id == letter.id }
            KeyState.KEY
        } else {
            selectedLetters.add(letter)
            KeyState.SELECTED
        }
        // Built from a snapshot of the state; the update below ignores its `it` and writes this
        // snapshot back with the two flags added.
        val updatedGame = gameFlow.value.copy(
            rowsOfKeys = viewModel.withLettersState(listOf(letter), keyState),
            selectedLetters = selectedLetters,
        )
        val word = updatedGame.selectedLetters.joinToString("") { it.char.toString() }
        gameFlow.update {
            // With remaining words "cat" and "plane", a 2-letter selection is too short and a
            // 6-letter one is too long. With no remaining words both bounds are 0, so nothing is
            // too short and any non-empty selection is too long.
            val isTooShort = word.length < (remainingWords.minByOrNull { it.length }?.length ?: 0)
            val wordLength = word.length
            val longestWord = remainingWords.maxByOrNull { it.length }
            updatedGame.copy(
                isTooShort = isTooShort,
                isTooLong = wordLength > (longestWord?.length ?: 0),
            )
        }
    }
}
