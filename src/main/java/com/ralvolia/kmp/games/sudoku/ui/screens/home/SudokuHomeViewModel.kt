/*
 * Builds the Sudoku home screen's state from two saved games, a daily challenge and a random game,
 * and publishes it as a StateFlow that starts as loading. Construction triggers the first load,
 * and later refreshData calls relaunch it in viewModelScope. Each load may delete a finished or
 * stale save before it emits a SuccessResult. clearGames deletes both saves and emits an all-false
 * state, and because it suspends, callers need a coroutine.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import result.LoadingResult
import result.SuccessResult
import result.UiResult
import savedgames.SavedGameRepository

class SudokuHomeViewModel(
    val savedGameRepository: SavedGameRepository
) : ViewModel() {

    val mutableUiState = MutableStateFlow<UiResult>(LoadingResult<SudokuHomeState>())
    val uiState: StateFlow<UiResult> = mutableUiState.asStateFlow()

    init {
        refreshData()
    }

    /**
     * Called from init and again each time the home screen resumes; each call launches a new load.
     */
    fun refreshData() {
        // Loads are neither cancelled nor serialized, so two quick refreshes can overlap, and
        // whichever finishes last sets the state.
        viewModelScope.launch { loadHomeState() }
    }

    private suspend fun loadHomeState() {
        val game = savedGameRepository.getGame("daily_challenge_game").firstOrNull()

        var isRandomSaved = false

        val randomGame = savedGameRepository.getGame("random_game").firstOrNull()
        if (randomGame != null) {
            // A random game counts as saved only while it is neither won nor lost, and a finished
            // one is deleted here.
            if (!randomGame.hasWon && !randomGame.hasLost) {
                isRandomSaved = true
            } else {
                savedGameRepository.clearSavedGame("random_game")
            }
        }

        if (game == null) {
            mutableUiState.update {
                SuccessResult(
                    SudokuHomeState(
                        isRandomSaved,
                        false,
                        false,
                        false,
                    ),
                )
            }
            return
        }

        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val gameDate = game.date
        // Dates are compared by epoch day in the device time zone, so a daily game saved
        // yesterday, or saved with no date, is cleared and the screen shows no daily game.
        if (gameDate == null || today.toEpochDays() != gameDate.toEpochDays()) {
            savedGameRepository.clearSavedGame("daily_challenge_game")
            mutableUiState.update {
                SuccessResult(
                    SudokuHomeState(
                        isRandomSaved,
                        false,
                        false,
                        false,
                    ),
                )
            }
            return
        }

        mutableUiState.update {
            SuccessResult(
                SudokuHomeState(
                    isRandomSaved,
                    true,
                    game.hasWon,
                    game.hasLost,
                ),
            )
        }
    }

    suspend fun clearGames() {
        savedGameRepository.clearSavedGame("random_game")
        savedGameRepository.clearSavedGame("daily_challenge_game")

        mutableUiState.update {
            SuccessResult(
                SudokuHomeState(
                    false,
                    false,
                    false,
                    false,
                ),
            )
        }
    }
}
