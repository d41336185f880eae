/*
 * Checks the selected letters as a guess against the word list and updates the game state for a
 * correct or wrong answer. A correct word removes its keys, records the guess in upper case, saves
 * the game and, once no keys are left, reports completion to two analytics sinks. A wrong word is
 * recorded in upper case, all keys are reset, and only the hinted prefix of the selection is kept.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import app.analytics2.AnalyticsTracker
import app.analytics3.AnalyticsEventSink
import app.branolin.util.chunkLetters
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import timeformat.TimeFormatter.formatSeconds as formatTime
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.update

internal class SubmitFunction(
    private val receiver: BranoLinGameViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = receiver as BranoLinGameViewModel
        val gameFlow = viewModel.gameState
        val word = gameFlow.value.selectedLetters.joinToString("") { it.char.toString() }
        // The word must be an entry of the list. The keys are upper case, so the match ignores case.
        if (gameFlow.value.words.any { it.equals(word, ignoreCase = true) }) {
            // Remove the used letters from the keyboard
            val keys = gameFlow.value.rowsOfKeys.flatten().toMutableList()
            // Keys are removed by letter id, so only the exact keys that were selected are taken
            // out, even when other keys show the same character.
            keys.removeAll { key -> viewModel.gameState.value.selectedLetters.any { it.id == key.id } }
            val correctGuesses = gameFlow.value.correctGuesses.toMutableList()
            correctGuesses.add(word.uppercase())
            // The game counts as won only when this guess uses up the last keys; for example, with
            // 3 keys left and all 3 selected, the list becomes empty.
            val isCompleted = keys.isEmpty()
            gameFlow.update {
                it.copy(
                    hasWon = isCompleted,
                    rowsOfKeys = chunkLetters(keys),
                    selectedLetters = emptyList(),
                    correctGuesses = correctGuesses,
                    isTooShort = true,
                    isTooLong = false,
                    isHintActive = false,
                    hintsSelectedCount = 0,
                )
            }
            if (isCompleted) {
                // The same event and parameters go to both analytics sinks below.
                val challengeType = if (!viewModel.randomGame) Challenge.Type.DAILY else Challenge.Type.RANDOM
                AnalyticsTracker.trackEvent2(
                    "game_completed",
                    mapOf(
                        "game" to "word_jumble",
                        "game_type" to "PUZZLE".lowercase(),
                        "challenge_type" to challengeType.name.lowercase(),
                        "time" to formatTime(viewModel.mutableElapsedTime.value),
                        "win" to true,
                    ),
                )
                AnalyticsEventSink.logEvent(
                    "game_completed",
                    mapOf(
                        "game" to "word_jumble",
                        "game_type" to "PUZZLE".lowercase(),
                        "challenge_type" to challengeType.name.lowercase(),
                        "time" to formatTime(viewModel.mutableElapsedTime.value),
                        "win" to true,
                    ),
                )
            }
            // The save name follows the view model's `randomGame` flag and matches the names the
            // screen uses on back.
            viewModel.saveGame(if (viewModel.randomGame) "random_game" else "daily_challenge_game")
        } else {
            val wrongAttempts = gameFlow.value.wrongAttempts.toMutableList()
            wrongAttempts.add(word.uppercase())
            // Every key goes back to the plain key state before the hinted letters are applied
            // again.
            val rowsOfKeys = viewModel.withLettersState(gameFlow.value.rowsOfKeys.flatten(), KeyState.KEY)
            // With an active hint, the hinted letters stay selected
            val hintLetters: List<Letter> = if (gameFlow.value.isHintActive) {
                // With selection [A, B, C] and a count of 1 this keeps [A]; a selection of one
                // letter keeps nothing. `hintsSelectedCount` is not reset in this branch, unlike
                // after a correct guess.
                gameFlow.value.selectedLetters
                    .takeIf { it.size >= 2 }
                    ?.take(gameFlow.value.hintsSelectedCount)
                    ?: emptyList()
            } else {
                emptyList()
            }
            gameFlow.update {
                it.copy(
                    rowsOfKeys = if (gameFlow.value.isHintActive) {
                        BranoLinGameViewModel.buildKeyRows(rowsOfKeys, hintLetters)
                    } else {
                        rowsOfKeys
                    },
                    selectedLetters = hintLetters,
                    wrongAttempts = wrongAttempts,
                    isTooShort = true,
                    isTooLong = false,
                    isHintActive = gameFlow.value.isHintActive,
                )
            }
        }
    }
}
