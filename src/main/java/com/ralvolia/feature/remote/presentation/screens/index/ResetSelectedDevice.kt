package com.ralvolia.feature.remote.presentation.screens.index

import com.ralvolia.core.analytics.Analytics

/**
 * Resets the selected device in the app.
 * This function is used to stop the current service
 * and clear the currently selected device. It updates internal state accordingly.
 */
internal suspend fun IndexScreenViewModel.resetSelectedDeviceState() {
    selectedDevice.value?.let {
        // The disconnect event is logged only if a device is selected and devicesState is true.
        if (devicesState.value) {
            Analytics.logEventWithBuilder("device_disconnected") { props ->
                props["feature"] = "remote"
                props["os"] = it.deviceType
            }
        }
    }
    // load() runs on the current value before the device is cleared; it is skipped when null.
    _errorMessage.value?.load()
    _selectedDevice.update { null }
}
