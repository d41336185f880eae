/*
 * Rebuilds the home screen state from the two saved games and, when needed, the remote puzzle of
 * the day. The random save is checked first, so its flag is ready before any daily branch runs.
 * The daily save then picks one of three paths: no save, a stale save, or today's save. Every path
 * ends by writing the UI state flow.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.branolin.models.BranoLinHomeScreenState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.branolin.util.createGame
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import result.LoadingResult
import result.ErrorResult as UiError
import result.SuccessResult as UiSuccess

/**
 * Loads the saved games, drops a won random game and shows today's daily challenge,
 * fetching a new puzzle when no saved daily challenge is from today.
 */
internal suspend fun BranoLinHomeViewModel.refreshDataBody(resetState: Boolean) {
    // With resetState, observers see loading before the repository reads; otherwise the previous
    // state stays on screen until it is replaced.
    if (resetState) {
        mutableUiState.update { LoadingResult<BranoLinHomeScreenState>() }
    }
    // Each save is read once through firstOrNull, and a missing save yields null.
    val daily = savedGameRepository.getGame("daily_challenge_game").firstOrNull() as BranoLinGame?
    val randomGame = savedGameRepository.getGame("random_game").firstOrNull() as BranoLinGame?
    var isRandomGameSaved = false
    if (randomGame != null) {
        // A won random game is deleted, so the screen offers no resume and isRandomGameSaved stays
        // false.
        if (randomGame.hasWon) {
            savedGameRepository.clearSavedGame("random_game")
        } else {
            isRandomGameSaved = true
        }
    }
    // This call suspends for as long as the puzzle flow keeps emitting, and collectLatest cancels
    // handling of an earlier result when a new distinct one arrives.
    if (daily == null) {
        cueApiRepository.getBranoLinPuzzleOfTheDay()
            .distinctUntilChanged()
            .collectLatest { result ->
                if (result is SuccessResult<*>) {
                    val puzzle = result.data as BranoLinPuzzle
                    mutableUiState.update { _ ->
                        UiSuccess(
                            BranoLinHomeScreenState(
                                theme = puzzle.theme,
                                hasDailyGameStarted = false,
                                isDailyGameCompleted = false,
                                isRandomGameSaved = isRandomGameSaved,
                            )
                        )
                    }
                    // The unstarted game is saved after the UI update, so the next refresh finds a
                    // daily save and checks its date instead of taking this branch.
                    savedGameRepository.saveGame(puzzle.createGame(started = false), "daily_challenge_game")
                } else if (result is ErrorResult) {
                    // Only an error result replaces the state; any other non-success result, such
                    // as loading, leaves it as it was.
                    mutableUiState.update { _ -> UiError(result.exception) }
                }
            }
        // Returning here keeps the date check below from running on a null save.
        return
    }
    // The dates are compared as epoch-day counts in the device's time zone: a save at epoch day
    // 19000, read on day 19001, is stale.
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    val savedDate = daily.date
    // A save with no date is treated as stale as well.
    if (savedDate == null || savedDate.toEpochDays() != today.toEpochDays()) {
        // The stale save is removed before fetching, so a failed fetch leaves no daily save and
        // the next refresh takes the first branch.
        savedGameRepository.clearSavedGame("daily_challenge_game")
        cueApiRepository.getBranoLinPuzzleOfTheDay()
            .distinctUntilChanged()
            .collectLatest { result ->
                if (result is SuccessResult<*>) {
                    val puzzle = result.data as BranoLinPuzzle
                    mutableUiState.update { _ ->
                        UiSuccess(
                            BranoLinHomeScreenState(
                                theme = puzzle.theme,
                                hasDailyGameStarted = false,
                                isDailyGameCompleted = false,
                                isRandomGameSaved = isRandomGameSaved,
                            )
                        )
                    }
                    savedGameRepository.saveGame(puzzle.createGame(started = false), "daily_challenge_game")
                } else if (result is ErrorResult) {
                    mutableUiState.update { _ -> UiError(result.exception) }
                }
            }
        return
    }
    // For today's save, the started and won flags come straight from the saved game, and no
    // network call is made.
    val isRandom = isRandomGameSaved
    mutableUiState.update { _ ->
        UiSuccess(
            BranoLinHomeScreenState(
                theme = daily.theme,
                hasDailyGameStarted = daily.hasStarted,
                isDailyGameCompleted = daily.hasWon,
                isRandomGameSaved = isRandom,
            )
        )
    }
}
