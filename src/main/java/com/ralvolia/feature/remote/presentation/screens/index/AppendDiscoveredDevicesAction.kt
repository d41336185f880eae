package com.ralvolia.feature.remote.presentation.screens.index

import com.ralvolia.feature.remote.domain.models.Device
import kotlinx.coroutines.flow.update
import app.devices.Success

internal class AppendDiscoveredDevicesAction(
    private val viewModel: IndexScreenViewModel,
) : (Device) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(device: Device) {
        val value = viewModel.mutableUiState.value
        // Only a Success state receives the device; any other state drops it. Duplicates are not
        // filtered, so the same device appended twice appears twice.
        if (value is Success<*>) {
            // The new list is built from the value read before the update, not from the current one
            viewModel.mutableUiState.update { Success((value.data as List<Device>) + device) }
        }
    }
}
