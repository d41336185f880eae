package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.utils.result.SuccessResult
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
 * passed through as the user's active played games.
 */
class DashboardScreenViewModel(
    private val gamesRepository: SurveyRepository,
    private val dashboardStreakRepository: StreakDashboardRepository,
    private val savedGameRepositories: Map<String, @JvmSuppressWildcards SavedGameRepository>,
    private val platformConfigRepository: CachedConfigRepository,
    gamesSurveyList: List<String> = emptyList(),
) : ViewModel() {

    private val mutableState = MutableStateFlow(DashboardScreenState())
    val state: StateFlow<DashboardScreenState> = mutableState.asStateFlow()

    init {
        // Until the first combined emission arrives, state holds the default DashboardScreenState.
        viewModelScope.launch {
            initializeGamesSurvey(gamesSurveyList)
        }
    }

    suspend fun getHasShownDailyChallengeCompleteDialog(): Boolean {
        // Reads one value only; an empty flow gives null, which counts as false.
        return dashboardStreakRepository.getHasShownDailyChallengeCompleteDialog().distinctUntilChanged().firstOrNull() == true
    }

    private suspend fun initializeGamesSurvey(userActivePlayedGames: List<String>) {
        try {
            // A failed config fetch falls back to the bundled GameSlugIndexMap order.
            val firebaseDashboardConfig = platformConfigRepository.getConfigList("82d4a152-2a5d-4bc4-b8a3-1d8322e04baf")
            // Config item keys mapped to their position in the remote list
            val gameSlugIndex = if (firebaseDashboardConfig is SuccessResult) {
                // Maps each item key to its list position, e.g. keys [a, b, c] give a=0, b=1, c=2;
                // a repeated key keeps its last index.
                firebaseDashboardConfig.data.data.items.mapIndexed { index, item ->
                    item.key to index
                }.toMap()
            } else {
                GameSlugIndexMap.gameSlugIndex
            }

            // combine emits only after all three flows have produced a value, and collect suspends
            // for as long as they stay active.
            combine(
                gamesRepository.getGamesSurveyList(),
                gamesRepository.getHasPickedGames(),
                dashboardStreakRepository.getHasShownDailyStreakCompleteDialog().distinctUntilChanged(),
            ) { gameSurveyList, hasPickedGamesFlow, hasShownDailyStreakCompleteDialog ->
                val isRecurringUser = gameSurveyList.isNotEmpty()
                DashboardScreenState(
                    games = gameSurveyList,
                    hasPickedGames = hasPickedGamesFlow,
                    isRecurringUser = isRecurringUser,
                    userActivePlayedGames = userActivePlayedGames,
                    gameListOrder = gameSlugIndex,
                    hasShownDailyStreakCompleteDialog = hasShownDailyStreakCompleteDialog,
                )
            }.collect { newState ->
                mutableState.update {
                    newState
                }
            }

        } catch (e: Exception) {
            // Any exception, even after earlier emissions, replaces the whole state, so collected
            // games are dropped and other fields take their defaults.
            mutableState.update {
                DashboardScreenState(
                    hasPickedGames = false,
                    gameListOrder = GameSlugIndexMap.gameSlugIndex,
                )
            }
        }

    }
}
