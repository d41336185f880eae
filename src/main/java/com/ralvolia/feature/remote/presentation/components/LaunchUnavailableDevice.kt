package com.ralvolia.feature.remote.presentation.components

import android.content.Context
import androidx.compose.runtime.f0_2
import com.ralvolia.feature.remote.domain.models.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used as a plain () -> Unit handler. Each invoke launches its own coroutine in scope, so repeated
 * calls are not merged and each runs unavailableDeviceCardLaunch.
 */
class LaunchUnavailableDevice(
    private val scope: CoroutineScope,
    private val device: Device,
    private val context: Context,
    private val onUnavailableAction: (Device) -> Unit,
    private val state: f0_2,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            unavailableDeviceCardLaunch(
                device = device,
                context = context,
                onUnavailableAction = onUnavailableAction,
                state = state
            )
        }
    }
}
