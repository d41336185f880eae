/*
 * Delegates to userDataRepository.updateHasShownSupportedDevicesDialog and suspends until it
 * returns.
 */
package com.ralvolia.feature.remote.presentation.screens.index

internal suspend fun IndexScreenViewModel.updateHasShownSupportedDevicesDialogState() {
    userDataRepository.updateHasShownSupportedDevicesDialog()
}
