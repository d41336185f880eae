/*
 * Switches to a newly chosen device. It logs a disconnect event for the previous device when
 * devicesState is true, then disconnects the old service and stores the new device. Next it builds
 * a service that matches the device type, appends the device to connection history and initializes
 * that service.
 */
package com.ralvolia.feature.remote.presentation.screens.index

import com.ralvolia.core.analytics.Analytics
import kotlinx.coroutines.flow.update
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.services.roku.RokuService
import com.ralvolia.feature.remote.network.utils.DeviceType

/**
 * Updates the selected device and associated service.
 * Args:
 *      device: The newly selected device for connection.
 */
internal suspend fun IndexScreenViewModel.updateSelectedDeviceState(device: Device) {
    selectedDevice.value?.let {
        if (devicesState.value) {
            Analytics.logEventWith("device_disconnected") {
                this["feature"] = "remote"
                this["os"] = it.deviceType
            }
        }
    }
    // This runs before the service is replaced, so disconnect reaches the previous service and not
    // the new one.
    mutableErrorMessage.value?.disconnect()
    mutableSelectedDevice.update { device }
    mutableErrorMessage.update {
        val selected = selectedDevice.value
        // Samsung, LG and Vizio use factories that take ip and udns, and Roku wraps a RokuService
        // in TvServiceDecorator. Any other type stores null, so the later initialize call is
        // skipped.
        when (selected?.deviceType) {
            DeviceType.Samsung -> samsungServiceFactory(selected.ip, selected.udns)
            DeviceType.Roku -> TvServiceDecorator(RokuService(selected.ip), DeviceType.Roku)
            DeviceType.LG -> lgServiceFactory(selected.ip, selected.udns)
            DeviceType.Vizio -> vizioServiceFactory(selected.ip, selected.udns)
            else -> null
        }
    }
    selectedDevice.value?.let {device ->
        userDataRepository.appendConnectionHistory(device)
    }
    // initialize() runs only after the new value is set and the history entry is appended.
    mutableErrorMessage.value?.initialize()
}
