package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.core.platform.data.models.ConfigResponse
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.repository.SavedGameRepository
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.DashboardStreakRepositoryImpl
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.data.repository.survey.SurveyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds the dashboard state from the survey, streak and remote config sources; gamesSurveyList is
 * the list of games currently offered in the survey.
 */
class DashboardScreenViewModel(
    private val gamesRepository: SurveyRepository,
    private val dashboardStreakRepository: StreakDashboardRepository,
    private val savedGameRepositories: Map<Game.ID, @JvmSuppressWildcards SavedGameRepository>,
    private val platformConfigRepository: CachedConfigRepository,
    gamesSurveyList: List<String> = emptyList(),
) : ViewModel() {

    private val mutableState = MutableStateFlow(DashboardScreenState())
    val state: StateFlow<DashboardScreenState> = mutableState.asStateFlow()

    init {
        // Until the first combined emission arrives, state holds the default DashboardScreenState.
        initializeViewModel(gamesSurveyList)
    }

    //region Event Handlers
    fun handleGamesPickedConfirmation() {
        viewModelScope.launch {
            // The state is updated before the flag is persisted, so the UI reacts without waiting
            // for the write.
            mutableState.update { it.copy(hasPickedGames = true) }
            gamesRepository.saveHasPickedGames(true)
        }
    }

    private fun initializeViewModel(gamesSurveyList: List<String>) {
        // The cast throws a ClassCastException unless the injected repository is a
        // DashboardStreakRepositoryImpl. The streak is loaded before the survey collection starts,
        // because that collection never returns.
        viewModelScope.launch {
            // Ensure the dashboard streak is loaded
            (dashboardStreakRepository as DashboardStreakRepositoryImpl).streakRepository.streakStrategy
                .createStreak("dashboard_streak", Streak.Type.CUMULATIVE)
            // Initialize games survey data
            initializeGamesSurvey(gamesSurveyList)
        }
    }

    private suspend fun combineGamesSurvey(
        savedSurveyList: List<String>?,
        surveyPicked: Boolean?,
        currentStreak: DashboardStreak?,
        availableSurveyGames: List<String>,
        gameListOrder: Map<String, Int>
    ): Triple<Boolean, DashboardStreak?, Map<String, Int>> {
        // A null picked flag, meaning nothing has been stored yet, counts as not picked.
        val isGamesPicked = surveyPicked ?: false
        // Check if the survey list has changed
        val isSurveyChanged = !(savedSurveyList != null &&
            savedSurveyList.size == availableSurveyGames.size &&
            savedSurveyList.toSet() == availableSurveyGames.toSet())

        // If the survey list has changed, save it and reset the picked games status
        if (isSurveyChanged) {
            // Order is ignored in this comparison: a saved [a, b] matches an available [b, a]. A
            // null saved list always counts as a change. After this save, the stored list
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

    fun resetDashboardStreaks() {
        viewModelScope.launch {
            dashboardStreakRepository.resetDashboardStreak()
            // Clear all saved game progress
            for ((_, repository) in savedGameRepositories) {
                repository.clearAllGames()
            }
        }
    }

    suspend fun getHasShownDailyChallengeCompleteDialog(): Boolean {
        // Reads one value only; an empty flow gives null, which counts as false.
        return dashboardStreakRepository.getHasShownDailyChallengeCompleteDialog().distinctUntilChanged().firstOrNull() == true
    }

    fun setHasShownDailyChallengeCompleteDialog(value: Boolean) {
        viewModelScope.launch {
            dashboardStreakRepository.setHasShownDailyChallengeCompleteDialog(value)
        }
    }

    fun trackDailyGamesCompleted() {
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
     * The game order comes from the remote dashboard config; a failed config fetch falls back to
     * the bundled GameSlugIndexMap order.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun getGameListOrder(): Map<String, Int> {
        val firebaseDashboardConfig = platformConfigRepository.getConfigList("82d4a152-2a5d-4bc4-b8a3-1d8322e04baf")
        // Config item keys mapped to their position in the remote list
        return if (firebaseDashboardConfig is SuccessResult<*>) {
            // Maps each item key to its list position, e.g. keys [a, b, c] give a=0, b=1, c=2;
            // a repeated key keeps its last index.
            (firebaseDashboardConfig.data as ConfigResponse).data.items.mapIndexed { index, item ->
                item.key to index
            }.toMap()
        } else {
            GameSlugIndexMap.gameSlugIndex as Map<String, Int>
        }
    }

    /**
     * The combine starts emitting only after all three flows have emitted. The collect runs until
     * viewModelScope is cancelled.
     */
    private suspend fun initializeGamesSurvey(gamesSurveyList: List<String>) {
        try {
            // The game order is read once, so later changes to it are not picked up here.
            val gameListOrder = getGameListOrder()
            combine(
                gamesRepository.getGamesSurveyList(),
                gamesRepository.getHasPickedGames(),
                dashboardStreakRepository.getDashboardDataStream(),
            ) { savedSurveyList, hasPickedGames, currentStreak ->
                combineGamesSurvey(savedSurveyList, hasPickedGames, currentStreak, gamesSurveyList, gameListOrder)
            }.collect { (hasPickedGames, currentStreak, order) ->
                mutableState.update {
                    it.copy(hasPickedGames = hasPickedGames, dashboardStreak = currentStreak, gameListOrder = order)
                }
            }
        } catch (e: Exception) {
            // Any exception, even after earlier emissions, replaces the whole state, so the
            // collected streak is dropped and other fields take their defaults.
            mutableState.update {
                @Suppress("UNCHECKED_CAST")
                DashboardScreenState(
                    hasPickedGames = false,
                    gameListOrder = GameSlugIndexMap.gameSlugIndex as Map<String, Int>,
                )
            }
        }
    }

    //endregion Private Methods
}
