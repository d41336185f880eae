/*
 * Exposes the stored haptic setting as a StateFlow mapped from the user data store.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class KeyboardViewModel(userDataRepository: UserDataRepositoryImpl) : ViewModel() {
    val isHapticsEnabled: StateFlow<*>

    init {
        val data = userDataRepository.userDataStore.data
        // Holds true before the store emits, and upstream collection stops 5000 ms after the last
        // subscriber leaves.
        isHapticsEnabled = data.map { it.isHapticEnabled }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), true)
    }
}
