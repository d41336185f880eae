/*
 * Deletes the random and daily challenge saves, then rebuilds a success UI state with all three
 * progress flags false, leaving loading and error states untouched.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import com.ralvolia.kmp.games.branolin.models.BranoLinHomeScreenState
import kotlinx.coroutines.flow.update
import result.SuccessResult as UiSuccess

/** Deletes both saved games and clears the progress flags of a loaded home state. */
internal suspend fun BranoLinHomeViewModel.clearGamesAndResetState() {
    savedGameRepository.clearSavedGame("random_game")
    savedGameRepository.clearSavedGame("daily_challenge_game")
    mutableUiState.update { _ ->
        val state = mutableUiState.value
        // A non-success state is returned as it is, so this never turns a loading or error screen
        // into a success one.
        if (state !is UiSuccess<*>) state
        else UiSuccess(
            (state.data as BranoLinHomeScreenState).copy(
                hasDailyGameStarted = false,
                isDailyGameCompleted = false,
                isRandomGameSaved = false,
            ),
        )
    }
}
