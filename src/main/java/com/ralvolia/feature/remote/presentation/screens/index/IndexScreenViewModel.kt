/*
 * Holds the index screen's selected device, error service and device result in state flows, and
 * exposes each one read-only while module code writes the internal ones. A change of selection
 * feeds devicesState, which restarts its connection check for each device. The update calls launch
 * package-level helpers in viewModelScope. A selection reset is launched when the view model is
 * cleared and on each process pause, stop or destroy.
 */
package com.ralvolia.feature.remote.presentation.screens.index

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.DevicesResult
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import devices.Loading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remote.api.RequestService
import com.ralvolia.feature.remote.presentation.screens.index.updateDiscoveredDevices as updateDiscoveredDevicesState

class IndexScreenViewModel(
    internal val discoverDevicesUseCase: DiscoverDevicesUseCase,
    internal val userDataRepository: UserDataRepositoryImpl,
    internal val samsungServiceFactory: (String, List<String>) -> TvServiceDecorator,
    internal val lgServiceFactory: (String, List<String>) -> TvServiceDecorator,
    internal val vizioServiceFactory: (String, List<String>) -> TvServiceDecorator,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Internal so module code can write it, while outside callers see only selectedDevice; null
     * means no device is selected.
     */
    internal val mutableSelectedDevice = MutableStateFlow<Device?>(null)
    val selectedDevice = mutableSelectedDevice.asStateFlow()

    /**
     * The service of the selected device; null while no device is selected.
     */
    internal val mutableErrorMessage = MutableStateFlow<RequestService?>(null)
    val errorMessage = mutableErrorMessage.asStateFlow()

    /**
     * Whether the selected device is connected: a stored auth token for its UDNs, or true for no
     * device and for a Roku. The value starts as true, and the upstream stays active for 5000 ms
     * after the last subscriber leaves.
     */
    val devicesState = mutableSelectedDevice.flatMapLatest { device ->
        flow { emitDeviceConnection(this, device) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /**
     * Starts as Loading; uiState is its read-only view.
     */
    internal val mutableUiState = MutableStateFlow<DevicesResult>(Loading)
    val uiState = mutableUiState.asStateFlow()

    init {
        // Reset the selection whenever the whole app goes to the background
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Sets the value at once; because devicesState uses flatMapLatest, switching from device A to
     * device B cancels A's pending connection flow before B's starts.
     */
    fun selectDevice(device: Device) {
        mutableSelectedDevice.value = device
    }

    fun updateSelectedDevice(device: Device) {
        // Returns at once; two quick calls launch two coroutines in viewModelScope with no order
        // promised between them.
        viewModelScope.launch { updateSelectedDeviceState(device) }
    }

    fun updateHasShownSupportedDevicesDialog() {
        viewModelScope.launch { updateHasShownSupportedDevicesDialogState() }
    }

    fun updateDiscoveredDevices() {
        // The aliased import makes this call reach the package-level updateDiscoveredDevices
        // rather than this member, so it does not call itself.
        viewModelScope.launch { updateDiscoveredDevicesState() }
    }

    /**
     * Passing null clears the value, the same as resetErrorMessage.
     */
    fun setErrorMessage(message: RequestService?) {
        mutableErrorMessage.value = message
    }

    fun resetErrorMessage() {
        mutableErrorMessage.update { null }
    }

    fun resetSelectedDevice() {
        viewModelScope.launch {
            resetSelectedDeviceState()
        }
    }

    override fun onCleared() {
        super.onCleared()
        resetSelectedDevice()
    }

    /**
     * The reset is launched before the super call; like onStop and onPause, this runs on process
     * lifecycle events because init registered this object as an observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        resetSelectedDevice()
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        resetSelectedDevice()
        super.onStop(owner)
    }

    /**
     * Pause comes before stop, so sending the app to the background launches the reset twice.
     */
    override fun onPause(owner: LifecycleOwner) {
        resetSelectedDevice()
        super.onPause(owner)
    }
}
