package com.ralvolia.feature.remote.presentation.screens.index

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.feature.remote.data.repositories.UserDataRepository
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import factory.ServiceFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.DefaultUiState

class IndexScreenViewModel(
    private val discoverDevicesUseCase: DiscoverDevicesUseCase,
    private val userDataRepository: UserDataRepository,
    private val samsungServiceFactory: ServiceFactory,
    private val lgServiceFactory: ServiceFactory,
    private val vizioServiceFactory: ServiceFactory,
) : ViewModel(), DefaultLifecycleObserver {
    private val mutableSelectedDevice = MutableStateFlow<Device?>(null)
    val selectedDevice = mutableSelectedDevice.asStateFlow()

    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage = mutableErrorMessage.asStateFlow()

    /**
     * A selected device stops discovery: flatMapLatest cancels the discover() flow and emits null.
     * Clearing the selection starts discovery again. The value starts as true, and the upstream
     * stays active for 5000 ms after the last subscriber leaves.
     */
    val devicesState = mutableSelectedDevice.flatMapLatest { device ->
        if (device == null) discoverDevicesUseCase.discover()
        else flowOf(null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    private val mutableUiState = MutableStateFlow<Any>(DefaultUiState)
    val uiState = mutableUiState.asStateFlow()

    /**
     * The value reads true until the data store first emits. WhileSubscribed(5000) keeps the
     * upstream alive through short gaps between subscribers.
     */
    val userDataState = userDataRepository.userDataStore.data
        .map { it.isPremium }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    init {
        // Reset the selection whenever the whole app goes to the background
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        viewModelScope.launch {
            // Every stored emission replaces the ui state with its theme. collectLatest drops any
            // handling still running for an older emission.
            userDataRepository.userDataStore.data.collectLatest { userData ->
                mutableUiState.value = userData.theme
            }
        }
    }

    fun selectDevice(device: Device) {
        mutableSelectedDevice.value = device
    }

    fun setErrorMessage(message: String?) {
        mutableErrorMessage.value = message
    }

    fun resetErrorMessage() {
        mutableErrorMessage.update { null }
    }

    /**
     * The selection is cleared on viewModelScope, not at once on the calling thread.
     */
    fun resetSelectedDevice() {
        viewModelScope.launch {
            mutableSelectedDevice.value = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        resetSelectedDevice()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        resetSelectedDevice()
        super.onDestroy(owner)
    }

    /**
     * ON_PAUSE comes before ON_STOP, so the selection is usually already null here. Clearing it
     * again leaves it null.
     */
    override fun onStop(owner: LifecycleOwner) {
        resetSelectedDevice()
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        resetSelectedDevice()
        super.onPause(owner)
    }
}
