/*
 * Holds the home screen's UiResult in a StateFlow that starts as Loading and is refreshed once at
 * construction. Each refreshData call launches a coroutine on the view model scope, which may
 * reset the state to Loading before running refreshDataBody.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import com.ralvolia.kmp.games.branolin.models.BranoLinHomeScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.ErrorResult
import result.LoadingResult
import result.UiResult
import games.repository.GameDataStoreRepository

class BranoLinHomeViewModel(
    internal val cueApiRepository: CueApiRepository,
    internal val savedGameRepository: GameDataStoreRepository,
) : ViewModel() {
    internal val mutableUiState = MutableStateFlow<UiResult>(LoadingResult<BranoLinHomeScreenState>())
    val uiState: StateFlow<UiResult> = mutableUiState.asStateFlow()

    init {
        refreshData(false)
    }

    fun refreshData(showLoading: Boolean = true) {
        viewModelScope.launch {
            // Loading is set on request or after an error; a refresh with showLoading false from a
            // success state leaves the old content visible meanwhile.
            if (showLoading || mutableUiState.value is ErrorResult) {
                mutableUiState.value = LoadingResult<BranoLinHomeScreenState>()
            }
            refreshDataBody(false)
        }
    }
}
