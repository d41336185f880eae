package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.SavedGameRepository
import uistate.HomeUiState
import uistate.HomeUiStateLoaded
import result.LoadingResult

class SudokuHomeViewModel(
    val savedGameRepository: SavedGameRepository
) : ViewModel() {

    /**
     * Starts as LoadingResult so the screen draws its loading view until the first load finishes.
     */
    val mutableUiState = MutableStateFlow<HomeUiState>(LoadingResult())
    val uiState: StateFlow<HomeUiState> = mutableUiState.asStateFlow()

    init {
        refreshData()
    }

    /**
     * Called only from init, so the home state is loaded once per view model; nothing here sets
     * ErrorResult.
     */
    private fun refreshData() {
        viewModelScope.launch {
            mutableUiState.value = HomeUiStateLoaded(savedGameRepository.loadHomeState())
        }
    }
}
