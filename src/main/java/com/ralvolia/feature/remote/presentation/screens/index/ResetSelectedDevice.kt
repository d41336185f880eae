package com.ralvolia.feature.remote.presentation.screens.index

import com.ralvolia.core.analytics.Analytics
import kotlinx.coroutines.flow.update

/**
 * Resets the selected device in the app.
 * This function is used to stop the current service
 * and clear the currently selected device. It updates internal state accordingly.
 */
internal suspend fun IndexScreenViewModel.resetSelectedDeviceState() {
    selectedDevice.value?.let {
        // The disconnect event is logged only if a device is selected and devicesState is true.
        if (devicesState.value) {
            Analytics.logEventWith("device_disconnected") {
                this["feature"] = "remote"
                this["os"] = it.deviceType
            }
        }
    }
    // disconnect() runs on the current value before the device is cleared; it is skipped when null.
    mutableErrorMessage.value?.disconnect()
    mutableErrorMessage.update { null }
    mutableSelectedDevice.update { null }
}
