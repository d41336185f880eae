package com.ralvolia.kmp.games.branolin.ui.screens.game

import analytics.Analytics
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import format.formatTime
import keyboard.toKeyRows
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import tracking.EventTracker

internal class SubmitFunction(
    receiver: BranoLinGameViewModel,
) : FunctionReferenceImpl(0, receiver, BranoLinGameViewModel::class.java, "onSubmit", "onSubmit()V", 0),
    Function0<Unit> {

    override fun invoke() {
        val viewModel = receiver as BranoLinGameViewModel
        val gameFlow = viewModel.mutableGame
        val word = gameFlow.value.selectedLetters.joinToString("") { it.char.toString() }
        // The word must be an exact entry of the list. The match is case-sensitive.
        if (gameFlow.value.words.contains(word)) {
            // Remove the used letters from the keyboard
            val keys = gameFlow.value.rowsOfKeys.flatten().toMutableList()
            // Used keys are removed by id, so only the exact tiles tapped leave the board.
            keys.removeAll { key -> viewModel.mutableGame.value.selectedLetters.any { it.id == key.id } }
            val correctGuesses = gameFlow.value.correctGuesses.toMutableList()
            // Guesses are stored in upper case. Callers compare against them after lower-casing.
            correctGuesses.add(word.uppercase())
            // The game is complete once every key has been used in a correct word.
            val isCompleted = keys.isEmpty()
            gameFlow.update {
                it.copy(
                    isCompleted = isCompleted,
                    rowsOfKeys = toKeyRows(keys),
                    selectedLetters = emptyList(),
                    correctGuesses = correctGuesses,
                    isSubmitDisabled = true,
                    exceedsMaxLength = false,
                    isHintActive = false,
                    hintsSelectedCount = 0,
                )
            }
            if (isCompleted) {
                val challengeType = if (!viewModel.isRandom) Challenge.Type.DAILY else Challenge.Type.RANDOM
                // The same payload goes to both Analytics and EventTracker.
                Analytics.trackEvent(
                    "game_completed",
                    mapOf(
                        "game" to "word_jumble",
                        "game_type" to "PUZZLE".lowercase(),
                        "challenge_type" to challengeType.name.lowercase(),
                        "time" to formatTime(viewModel.mutableElapsedTime.value),
                        "win" to true,
                    ),
                )
                EventTracker.logEvent(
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
            viewModel.saveProgress("daily_challenge_game")
        } else {
            val wrongAttempts = gameFlow.value.wrongAttempts.toMutableList()
            wrongAttempts.add(word.uppercase())
            // A wrong guess resets every key. Hinted letters are then re-applied on top.
            val rowsOfKeys = viewModel.updateKeyStates(gameFlow.value.rowsOfKeys.flatten(), KeyState.KEY)
            // With an active hint, the hinted letters stay selected
            val hintLetters: List<Letter> = if (gameFlow.value.isHintActive) {
                // Hinted letters are kept only when at least two letters are selected. Then the
                // first hintsSelectedCount of them stay selected.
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
                        viewModel.applyHintLetters(rowsOfKeys, hintLetters)
                    } else {
                        rowsOfKeys
                    },
                    selectedLetters = hintLetters,
                    wrongAttempts = wrongAttempts,
                    isSubmitDisabled = true,
                    exceedsMaxLength = false,
                    isHintActive = gameFlow.value.isHintActive,
                )
            }
        }
    }
}
