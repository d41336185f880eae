package com.ralvolia.feature.remote.presentation.screens.index

import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun IndexScreenViewModel.emitDeviceConnection(collector: FlowCollector<Boolean>, device: Device?) {
    // No device, or a Roku device, emits true once. Other types emit true whenever a stored device
    // sharing their udns holds an auth token.
    collector.emitAll(
        if (device == null || device.deviceType == DeviceType.Roku) flowOf(true) else
            userDataRepository
                .getDevicesByUdns(device.udns)
                .map { authToken -> authToken != null }
        )
}
