package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvolia.kmp.games.foundation.data.models.Reward
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * Merges theme and user data into one state and forwards UI events to the repository and the
 * manager.
 */
class GamePreferencesViewModel(
    private val gamePreferencesRepository: GamePreferencesRepository,
    private val userDataManager: UserDataManager
) : ViewModel() {

    private val mutableState: MutableStateFlow<PreferencesState> =
        MutableStateFlow(PreferencesState())
    val state: StateFlow<PreferencesState> = mutableState.asStateFlow()

    /**
     * Collection starts at construction and lasts until viewModelScope is cancelled.
     */
    init {
        initializeViewModel()
    }

    /**
     * Each write is fire-and-forget in viewModelScope. The updated state arrives through the
     * combined flows, not from these calls.
     */
    fun onEvent(event: PreferencesEvent) {
        when (event) {
            is ThemeChanged -> handleThemeChange(event.theme)
            is OnRewardGranted -> handleRewardGranted(event.reward)
            is OnSpinGranted -> handleSpinGranted(1)
            DailyCheckDismissedEvent -> handleSpinUsed()
        }
    }

    fun saveLastDateSpinWheel(date: LocalDate) {
        viewModelScope.launch {
            userDataManager.saveLastDateSpinWheel(date)
        }
    }

    fun updateUserData(userData: UserData) {
        viewModelScope.launch {
            userDataManager.updateUserData(userData)
        }
    }

    private fun initializeViewModel() {
        viewModelScope.launch {
            // combine emits only after both flows have emitted once. Every later emission from
            // either flow replaces the whole state.
            combine(gamePreferencesRepository.theme, userDataManager.userData) { theme, userData ->
                PreferencesState(theme = theme, userData = userData)
            }.collect { mutableState.value = it }
        }
    }

    private fun handleThemeChange(theme: String) {
        viewModelScope.launch {
            gamePreferencesRepository.saveTheme(theme)
        }
    }

    private fun handleRewardGranted(reward: Reward) {
        viewModelScope.launch {
            userDataManager.grantReward(reward)
        }
    }

    /**
     * onEvent always passes 1 here, so each OnSpinGranted adds exactly one spin.
     */
    private fun handleSpinGranted(spins: Int) {
        viewModelScope.launch {
            userDataManager.addSpins(spins)
        }
    }

    private fun handleSpinUsed() {
        viewModelScope.launch {
            userDataManager.useSpin()
        }
    }
}
