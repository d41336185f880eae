package com.ralvolia.feature.remote.presentation.screens.index

import com.ralvolia.feature.remote.domain.models.Device
import kotlinx.coroutines.flow.update
import state.IndexScreenUiState

internal class AppendDiscoveredDevicesAction(
    private val viewModel: IndexScreenViewModel,
) : (device: Device) -> Unit {
    override fun invoke(device: Device) {
        val value = viewModel._uiState.value
        // Only a Success state receives the device; any other state drops it. Duplicates are not
        // filtered, so the same device appended twice appears twice.
        if (value is IndexScreenUiState.Success) {
            // The new list is built from the value read before the update, not from the current one
            viewModel._uiState.update { IndexScreenUiState.Success(value.data + device) }
        }
    }
}
