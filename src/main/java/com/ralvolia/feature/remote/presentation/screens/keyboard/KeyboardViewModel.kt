package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.material.U1_2
import androidx.lifecycle.d0_2
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class KeyboardViewModel(userDataRepository: UserDataRepositoryImpl) : d0_2() {
    val isHapticsEnabled: StateFlow<*>

    init {
        val data = userDataRepository.dataStore.data
        // The haptics flag reads true until the first value arrives. Collection continues for 5000
        // ms after the last subscriber leaves.
        isHapticsEnabled = U1_2(data, 12).stateIn(androidx.lifecycle.h_2.g(this), SharingStarted.WhileSubscribed(5000L), true)
    }
}
