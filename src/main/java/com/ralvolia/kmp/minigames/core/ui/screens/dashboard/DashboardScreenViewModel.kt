package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryContract
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.DashboardStreakRepositoryImpl
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.data.repository.survey.SurveyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardScreenViewModel(
    private val gamesRepository: SurveyRepository,
    private val dashboardStreakRepository: StreakDashboardRepository,
    private val savedGameRepositories: Map<Game.ID, RepositoryContract>,
    private val mutableState: MutableStateFlow<DashboardScreenState>,
) : ViewModel() {
    //region Event Handlers
    private fun handleGamesPickedConfirmation() {
        viewModelScope.launch {
            // The state is updated before the flag is persisted, so the UI reacts without waiting
            // for the write.
            mutableState.update { it.copy(hasPickedGames = true) }
            gamesRepository.saveHasPickedGames(true)
        }
    }

    private fun initializeViewModel(gamesSurveyList: List<String>?) {
        // The cast throws a ClassCastException unless the injected repository is a
        // DashboardStreakRepositoryImpl. The streak is loaded before the survey collection starts,
        // because that collection never returns.
        viewModelScope.launch {
            // Ensure the dashboard streak is loaded
            (dashboardStreakRepository as DashboardStreakRepositoryImpl).streakRepository.streakSource
                .load("dashboard_streak", Streak.Type.CUMULATIVE)
            // Initialize games survey data
            initializeGamesSurvey(gamesSurveyList)
        }
    }

    private suspend fun combineGamesSurvey(
        savedSurveyList: List<String>?,
        surveyPicked: Boolean?,
        currentStreak: DashboardStreak,
        availableSurveyGames: List<String>?,
        gameListOrder: Map<String, Int>
    ): Triple<Boolean, DashboardStreak, Map<String, Int>> {
        // A null picked flag, meaning nothing has been stored yet, counts as not picked.
        val isGamesPicked = surveyPicked ?: false
        // Check if the survey list has changed
        val isSurveyChanged = !(savedSurveyList != null && availableSurveyGames != null &&
            savedSurveyList.size == availableSurveyGames.size &&
            savedSurveyList.toSet() == availableSurveyGames.toSet())

        // If the survey list has changed, save it and reset the picked games status
        if (isSurveyChanged) {
            // Order is ignored in this comparison: a saved [a, b] matches an available [b, a]. A
            // null on either side always counts as a change. After this save, the stored list
            // matches the available one on the next emission, so the reset happens once per
            // change.
            gamesRepository.saveGamesSurveyList(availableSurveyGames)
            gamesRepository.saveHasPickedGames(false)
            // This returns false directly instead of waiting for the stored flag to emit again.
            return Triple(
                false,
                currentStreak,
                gameListOrder
            ) // Reset hasPickedGames
        }

        return Triple(
            isGamesPicked,
            currentStreak,
            gameListOrder
        )
    }

    //endregion Event Handlers

    //region Private Methods

    private fun resetDashboardStreaks() {
        viewModelScope.launch {
            dashboardStreakRepository.resetDashboardStreak()
            // Clear all saved game progress
            for ((_, repository) in savedGameRepositories) {
                repository.clearAllGames()
            }
        }
    }

    private suspend fun getHasShownDailyChallengeCompleteDialog(): Boolean =
        dashboardStreakRepository.getHasShownDailyChallengeCompleteDialog()

    private fun setHasShownDailyChallengeCompleteDialog(value: Boolean) {
        viewModelScope.launch {
            dashboardStreakRepository.setHasShownDailyChallengeCompleteDialog(value)
        }
    }

    private fun trackDailyGamesCompleted() {
        viewModelScope.launch {

            val dailyChallengeCompletedGames =
                savedGameRepositories.filterValues { it.isDailyChallengeCompleted() }.keys.toSet()
            val streakGamesPlayed = dashboardStreakRepository.getStreakGamesPlayed()
            // Only one newly completed game is tracked per call. Any others are tracked on later
            // calls.
            val newGamePlayed = (dailyChallengeCompletedGames - streakGamesPlayed).firstOrNull()

            if (newGamePlayed != null) {
                dashboardStreakRepository.trackGamePlayed(newGamePlayed)
            }

            // All 3 daily games have been completed
            if (dailyChallengeCompletedGames.size == 3) {
                // Check if we have already shown the completion dialog
                val alreadyShownDialog = getHasShownDailyChallengeCompleteDialog()
                // This fires only when exactly three repositories report completion. It shows the
                // dialog only while the stored flag is false.
                if (!alreadyShownDialog) {
                    mutableState.update { it.copy(showDailyChallengeCompleteDialog = true) }
                }
            }
        }
    }


    /**
     * The combine starts emitting only after all three flows have emitted. The collect runs until
     * viewModelScope is cancelled.
     */
    private suspend fun initializeGamesSurvey(gamesSurveyList: List<String>?) {
        // The game order is read once, so later changes to it are not picked up here.
        val gameListOrder = gamesRepository.getGameListOrder()
        combine(
            gamesRepository.gamesSurveyList,
            gamesRepository.hasPickedGames,
            dashboardStreakRepository.dashboardStreak,
        ) { savedSurveyList, hasPickedGames, currentStreak ->
            combineGamesSurvey(savedSurveyList, hasPickedGames, currentStreak, gamesSurveyList, gameListOrder)
        }.collect { (hasPickedGames, currentStreak, order) ->
            mutableState.update {
                it.copy(hasPickedGames = hasPickedGames, streak = currentStreak, gameListOrder = order)
            }
        }
    }

    //endregion Private Methods
}
