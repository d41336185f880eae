/*
 * Resets a BranoLinGameViewModel and loads a puzzle into it from a coroutine in its viewModelScope
 * when kind is 0; other kinds return null and do nothing. The random path either restores the
 * saved "random_game" when resumed or fetches a random puzzle. The daily path prefers the saved
 * "daily_challenge_game" and fetches the puzzle of the day only when none is stored. Fetched
 * puzzles go through createGame(true), are published to gameState and are saved under the same key
 * the lookups read. The reset and every load share the view model's interactive, processing,
 * gameState and hintCount flows.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.branolin.util.createGame

/**
 * target must be a BranoLinGameViewModel; kind 0 resets and reloads its puzzle. BranoLinGameScreen
 * builds its view-model parameters in its own lambda.
 */
internal class ScreenCallback(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The cast throws if target is not a BranoLinGameViewModel, and work launched in
                // viewModelScope is cancelled when that view model is cleared.
                val viewModel = target as BranoLinGameViewModel
                viewModel.viewModelScope.launch {
                    // Resetting first means a failed or empty load leaves a blank game with
                    // hintCount 0, and interactive stays true until some path below loads a game
                    // and sets it to false.
                    viewModel.interactive.update { true }
                    viewModel.processing.update { false }
                    viewModel.gameState.update { BranoLinGame() }
                    viewModel.hintCount.update { 0 }
                    if (viewModel.randomGame) {
                        // A resumed random game reads only the saved copy; if none is stored,
                        // firstOrNull yields null, the state stays reset and no puzzle is fetched.
                        if (viewModel.resumed){
                            (viewModel.savedGameRepository.getGame("random_game").firstOrNull() as BranoLinGame?)?.let { game ->
                                viewModel.gameState.update {
                                    // Fields not listed keep their values from the fresh
                                    // BranoLinGame set above.
                                    it.copy(
                                        date = game.date,
                                        hasWon = game.hasWon,
                                        theme = game.theme,
                                        words = game.words,
                                        rowsOfKeys = game.rowsOfKeys,
                                        selectedLetters = game.selectedLetters,
                                        correctGuesses = game.correctGuesses,
                                        wrongAttempts = game.wrongAttempts,
                                        isTooShort = game.isTooShort,
                                        isTooLong = game.isTooLong,
                                        startingRowCount = game.startingRowCount,
                                        isHintActive = game.isHintActive)
                                }
                                // The saved elapsedTimeInSeconds goes back into hintCount, the
                                // reverse of saveGameRoutine, which writes hintCount into that
                                // field.
                                viewModel.hintCount.update { game.elapsedTimeInSeconds }
                                viewModel.interactive.update { false }
                            }
                        }else {
                            (viewModel.cueApiRepository as CueApiRepository).getBranoLinRandomPuzzle()
                                .distinctUntilChanged()
                                .collectLatest { result ->
                                    when (result) {
                                        is SuccessResult<*> -> {
                                            // Each success builds a fresh game and saves it under
                                            // "random_game" so a later resumed call finds it;
                                            // distinctUntilChanged skips repeated equal results,
                                            // and collectLatest cancels this handler if a newer
                                            // result arrives first.
                                            val game = (result.data as BranoLinPuzzle).createGame(true)
                                            viewModel.gameState.update { game }
                                            viewModel.interactive.update { false }
                                            viewModel.savedGameRepository.saveGame(game, "random_game")
                                        }

                                        is ErrorResult -> {
                                            // An error only raises processing, so gameState keeps
                                            // the blank reset game; result types other than
                                            // success and error are ignored.
                                            viewModel.processing.update { true }
                                        }

                                        else -> {}
                                    }
                                }
                        }
                    } else {
                        (viewModel.savedGameRepository.getGame("daily_challenge_game").firstOrNull() as BranoLinGame?)?.let { game ->
                            viewModel.gameState.update {
                                // Copying onto the fresh BranoLinGame leaves every unlisted field
                                // at its default, just as in the random branch.
                                it.copy(
                                    date = game.date,
                                    hasWon = game.hasWon,
                                    theme = game.theme,
                                    words = game.words,
                                    rowsOfKeys = game.rowsOfKeys,
                                    selectedLetters = game.selectedLetters,
                                    correctGuesses = game.correctGuesses,
                                    wrongAttempts = game.wrongAttempts,
                                    isTooShort = game.isTooShort,
                                    isTooLong = game.isTooLong,
                                    startingRowCount = game.startingRowCount,
                                    isHintActive = game.isHintActive)
                            }
                            viewModel.hintCount.update { game.elapsedTimeInSeconds }
                            viewModel.interactive.update { false }
                            // Returning here skips the fetch, so a stored daily game is used
                            // whatever its date; the puzzle of the day is requested only when
                            // nothing is stored.
                            return@launch
                        }
                        (viewModel.cueApiRepository as CueApiRepository).getBranoLinPuzzleOfTheDay()
                            .distinctUntilChanged()
                            .collectLatest { result ->
                                when (result) {
                                    is SuccessResult<*> -> {
                                        val game = (result.data as BranoLinPuzzle).createGame(true)
                                        viewModel.gameState.update { game }
                                        viewModel.interactive.update { false }
                                        // Saving under "daily_challenge_game" makes the next call
                                        // take the stored path above instead of fetching again.
                                        viewModel.savedGameRepository.saveGame(game, "daily_challenge_game")
                                    }

                                    is ErrorResult -> {
                                        viewModel.processing.update { true }
                                    }

                                    else -> {}
                                }
                            }
                    }
                }
                // This returns as soon as the coroutine is launched, so callers see the loaded
                // game only later, through the view model's state flows.
                return Unit
            }
            else -> return null
        }
    }
}
