/*
 * Adapts the view model into a no-argument callback that calls
 * updateHasShownSupportedDevicesDialog.
 */
package com.ralvolia.feature.remote.presentation.screens.index

internal class ShowSupportedDevicesDialogAction(
    private val viewModel: IndexScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateHasShownSupportedDevicesDialog()
    }
}
