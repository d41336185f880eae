/*
 * Exposes the persisted user data as a StateFlow of UserData and writes the haptics preference
 * back to the same DataStore.
 */
package com.ralvolia.feature.remote.presentation.screens.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.data.repositories.toUserData
import com.ralvolia.feature.remote.domain.models.UserData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(private val userDataRepository: UserDataRepositoryImpl) : ViewModel() {

    /**
     * With WhileSubscribed(5_000), the upstream DataStore collection stays active for 5 seconds
     * after the last collector leaves, which covers short gaps such as a configuration change, and
     * then stops.
     */
    val userData = userDataRepository.userDataStore.data.map { it.toUserData() }.stateIn(
        scope = viewModelScope,
        initialValue = UserData(),
        started = SharingStarted.WhileSubscribed(5_000)
    )

    fun updateIsHapticEnabled(isHapticEnabled: Boolean) {
        viewModelScope.launch {
            // updateData is DataStore's atomic read-modify-write. Only isHapticEnabled changes in
            // the copy, and the result re-emits through userData.
            userDataRepository.userDataStore.updateData { it.copy(isHapticEnabled = isHapticEnabled) }
        }
    }

}
