/*
 * Resets the selection, sets the ui state to Loading, then runs discovery, whose Success result
 * replaces Loading.
 */
package com.ralvolia.feature.remote.presentation.screens.index

import kotlinx.coroutines.flow.update
import devices.Loading

internal suspend fun IndexScreenViewModel.updateDiscoveredDevices() {
    resetSelectedDevice()
    mutableUiState.update { Loading }
    discoverDevices()
}
