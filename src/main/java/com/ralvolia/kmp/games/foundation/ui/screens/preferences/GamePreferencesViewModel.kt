package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDate

/**
 * Merges theme and user data into one state and forwards UI events to the repository and the
 * manager.
 */
class PreferencesViewModel(
    val gamePreferencesRepository: GamePreferencesRepository,
    val userDataManager: UserDataManager
) : ViewModel() {

    internal val mutableState: MutableStateFlow<PreferencesState> =
        MutableStateFlow(PreferencesState())
    val state: StateFlow<PreferencesState> = mutableState.asStateFlow()

    private val eventLock = Mutex()

    /**
     * Collection starts at construction and lasts until viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch { initializeViewModel() }
    }

    /**
     * Each write is fire-and-forget in viewModelScope. The updated state arrives through the
     * combined flows, not from these calls.
     */
    fun onEvent(event: PreferencesEvent) {
        viewModelScope.launch {
            // One event at a time: each handler reads the stored user data and saves a changed
            // copy, so two side by side (a spin used and the extra spin it won) lost one change.
            eventLock.withLock {
                when (event) {
                    is ThemeChangedEvent -> handleThemeChange(event.theme)
                    is OnRewardGranted -> handleRewardGranted(event.reward)
                    // Each OnSpinGranted adds exactly one spin.
                    is OnSpinGranted -> handleSpinGranted(1)
                    DailyCheckDismissedEvent -> handleSpinUsed()
                    else -> {}
                }
            }
        }
    }

    fun updateLastSpinWheelDate(date: LocalDate) {
        viewModelScope.launch {
            saveLastDateSpinWheel(date)
        }
    }

    fun updateUserData(userData: UserData) {
        viewModelScope.launch {
            // Overwrites stored user data as given, without merging current values.
            userDataManager.saveUserData(userData)
        }
    }
}
