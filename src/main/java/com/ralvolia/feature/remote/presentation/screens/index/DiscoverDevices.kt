/*
 * Runs the discovery use case and publishes its result as a Success ui state.
 */
package com.ralvolia.feature.remote.presentation.screens.index

import kotlinx.coroutines.flow.update
import app.devices.Success

internal suspend fun IndexScreenViewModel.discoverDevices() {
    mutableUiState.update {
        Success(discoverDevicesUseCase())
    }
}
