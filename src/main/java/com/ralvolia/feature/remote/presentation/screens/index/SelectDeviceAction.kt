/*
 * Adapts the view model into a (Device) -> Unit callback that passes each chosen device to
 * updateSelectedDevice.
 */
package com.ralvolia.feature.remote.presentation.screens.index

import com.ralvolia.feature.remote.domain.models.Device

internal class SelectDeviceAction(
    private val viewModel: IndexScreenViewModel,
) : (Device) -> Unit {
    override fun invoke(device: Device) {
        viewModel.updateSelectedDevice(device)
    }
}
