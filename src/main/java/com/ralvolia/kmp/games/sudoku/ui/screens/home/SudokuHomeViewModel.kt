package com.ralvolia.kmp.games.sudoku.ui.screens.home

import com.ralvolia.kmp.games.foundation.data.repository.BaseSavedGameRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import uistate.HomeUiState

/**
 * Builds the home screen flags from two saved-game slots, keyed "random_game" and
 * "daily_challenge_game".
 */
class SudokuHomeViewModel(
    private val savedGameRepository: BaseSavedGameRepository,
) {
    /**
     * Starts as Loaded with every flag false, so the screen shows no saved games until refreshData
     * has run.
     */
    private val mutableUiState = MutableStateFlow<HomeUiState>(
        HomeUiState.Loaded(
            SudokuHomeState(
                isRandomGameSaved = false,
                isDailyGameSaved = false,
                hasWonDailyGame = false,
                hasLostDailyGame = false,
            ),
        )
    )

    val uiState: StateFlow<HomeUiState> = mutableUiState

    suspend fun refreshData() {
        // Only the first emission is read. A flow that completes without emitting gives null,
        // which counts as no saved daily game.
        val game = savedGameRepository.observeGame("daily_challenge_game").firstOrNull()

        var isRandomSaved = false

        val randomGame = savedGameRepository.observeGame("random_game").firstOrNull()
        if (randomGame != null) {
            // A finished random game, won or lost, is deleted instead of being offered for resume.
            if (!randomGame.hasWon && !randomGame.hasLost) {
                isRandomSaved = true
            } else {
                savedGameRepository.clearSavedGame("random_game")
            }
        }

        // The random slot is resolved before this check, so isRandomSaved is correct on all three
        // exit paths.
        if (game == null) {
            mutableUiState.update {
                HomeUiState.Loaded(
                    SudokuHomeState(
                        isRandomGameSaved = isRandomSaved,
                        isDailyGameSaved = false,
                        hasWonDailyGame = false,
                        hasLostDailyGame = false,
                    ),
                )
            }
            return
        }

        // Dates are compared in the device's current time zone. A game saved at 23:50 and checked
        // at 00:10 the next day falls on a different epoch day and is cleared.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val gameDate = game.date
        // A daily game with no date is handled like one from another day.
        if (gameDate == null || today.toEpochDays() != gameDate.toEpochDays()) {
            savedGameRepository.clearSavedGame("daily_challenge_game")
            mutableUiState.update {
                HomeUiState.Loaded(
                    SudokuHomeState(
                        isRandomGameSaved = isRandomSaved,
                        isDailyGameSaved = false,
                        hasWonDailyGame = false,
                        hasLostDailyGame = false,
                    ),
                )
            }
            return
        }

        // A won or lost daily game stays saved for the rest of its day, so the screen can report
        // the outcome.
        mutableUiState.update {
            HomeUiState.Loaded(
                SudokuHomeState(
                    isRandomGameSaved = isRandomSaved,
                    isDailyGameSaved = true,
                    hasWonDailyGame = game.hasWon,
                    hasLostDailyGame = game.hasLost,
                ),
            )
        }
    }

    /**
     * Both slots are cleared before the state is reset, so the flags never show a game that has
     * already been deleted.
     */
    suspend fun clearGames() {
        savedGameRepository.clearSavedGame("random_game")
        savedGameRepository.clearSavedGame("daily_challenge_game")

        mutableUiState.update {
            HomeUiState.Loaded(
                SudokuHomeState(
                    isRandomGameSaved = false,
                    isDailyGameSaved = false,
                    hasWonDailyGame = false,
                    hasLostDailyGame = false,
                ),
            )
        }
    }
}
