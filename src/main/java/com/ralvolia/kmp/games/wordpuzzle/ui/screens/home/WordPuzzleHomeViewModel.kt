/*
 * Exposes the word puzzle home state as a flow that starts as loading and becomes a success once
 * the saved game repository returns it.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.LoadingResult
import result.SuccessResult
import result.UiResult

class WordPuzzleHomeViewModel(
    internal val savedGameRepository: WordPuzzleSavedGameRepository,
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow<UiResult>(LoadingResult<WordPuzzleHomeState>())

    val uiState: StateFlow<UiResult> = mutableUiState.asStateFlow()

    init {
        refreshData()
    }

    fun refreshData() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; the state is
        // not reset to loading, so a refresh keeps the old content until the new one arrives.
        viewModelScope.launch {
            mutableUiState.value = SuccessResult(savedGameRepository.getHomeState())
        }
    }
}
