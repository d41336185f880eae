package com.ralvolia.kmp.games.branolin.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import com.ralvolia.kmp.games.branolin.models.BranoLinHomeScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import result.UiResult
import games.repository.GameDataStoreRepository
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class BranoLinHomeViewModel(
    private val cueApiRepository: CueApiRepository,
    private val savedGameRepository: GameDataStoreRepository,
) : ViewModel() {
    /**
     * Starts in LoadingResult, so the first frame shows the spinner before any data arrives.
     */
    private val _uiState = MutableStateFlow<UiResult>(UiResult.LoadingResult())
    val uiState: StateFlow<UiResult> = _uiState.asStateFlow()

    init {
        // showLoading is false because the state is already LoadingResult at this point.
        refreshData(false)
    }

    fun refreshData(showLoading: Boolean = true) {
        viewModelScope.launch {
            // An error screen is always cleared to loading, even when showLoading is false.
            if (showLoading || _uiState.value is UiResult.ErrorResult) {
                _uiState.value = UiResult.LoadingResult()
            }
            loadData()
        }
    }

    @OptIn(ExperimentalTime::class)
    private suspend fun loadData() {
        // Saved daily games are read once per load and indexed by key; if two share a key,
        // associateBy keeps the last one.
        val dailyGames = savedGameRepository.getDailyGames().associateBy { it.key }
        val displayDate =
            Clock.System.todayIn(TimeZone.UTC).plus(DatePeriod(days = -1)).toString()
        cueApiRepository.branoLinDaily(displayDate).collect { result ->
            when (result) {
                is UiResult.ErrorResult -> {
                    _uiState.value = UiResult.ErrorResult(result.exception)
                }

                is UiResult.SuccessResult -> {
                    _uiState.value =
                        UiResult.SuccessResult(
                            BranoLinHomeScreenState(
                                isDailyGameCompleted = dailyGames.containsKey(displayDate),
                                isRandomGameSaved = savedGameRepository.hasSavedGame(),
                                hasDailyGameStarted = dailyGames.containsKey(displayDate),
                                theme = result.data.theme
                            )
                        )
                }

                is UiResult.LoadingResult -> Unit
            }
        }
    }
}
