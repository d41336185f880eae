/*
 * A no-argument callback that calls the view model's updateDiscoveredDevices each time it is
 * invoked.
 */
package com.ralvolia.feature.remote.presentation.screens.index

internal class UpdateDiscoveredDevicesAction(
    private val viewModel: IndexScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateDiscoveredDevices()
    }
}
