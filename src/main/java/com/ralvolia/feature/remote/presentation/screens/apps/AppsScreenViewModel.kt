/*
 * Holds the apps screen state as flows: a search query, a screen state seeded with the device
 * type, a loading flag that starts true, and a haptics setting mapped from the user data store.
 * Initial loading and query updates go to helper objects built with this ViewModel. The mutable
 * flows are internal, so they can be reached from anywhere in the module.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import remote.api.RequestService

class AppsScreenViewModel(
    userDataRepository: UserDataRepositoryImpl,
    internal val selectedDevice: Device?,
    internal val selectedService: RequestService?
) : ViewModel() {

    internal val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    internal val _screenState = MutableStateFlow(
        AppsScreenState(
            deviceType = selectedDevice?.deviceType
        )
    )
    val screenState = _screenState.asStateFlow()

    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * The flow reports true until the store emits. Collection continues for 5 seconds after the
     * last subscriber leaves, so resubscribing within that window reuses the running collection.
     */
    val hapticsEnabled: StateFlow<Boolean> = userDataRepository.userDataStore.data
        .map { it.isHapticEnabled }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue = true
        )

    init {
        // With no device, init does nothing and isLoading stays true. The list content checks for
        // a missing device first, so the spinner is not shown in that case.
        if (selectedDevice != null) {
            viewModelScope.launch {
                AppsScreenViewModelInit(this@AppsScreenViewModel).run()
            }
        }
    }

    fun updateSearchQuery(query: String) {
        SearchQueryUpdater(this).invoke(query)
    }

}
