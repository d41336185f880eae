/*
 * Adapts unavailableDeviceCardLaunch to a no-argument callback. Each invocation starts a new
 * coroutine in the captured scope that runs it with the stored device, context,
 * onUnavailableAction and power state, and invoke returns without waiting for it.
 */
package com.ralvolia.feature.remote.presentation.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.presentation.utils.PowerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchUnavailableDevice(
    private val scope: CoroutineScope,
    private val device: Device,
    private val context: Context,
    private val onUnavailableAction: (Device) -> Unit,
    private val state: MutableState<PowerState>,
) : () -> Unit {
    override fun invoke() {
        // Repeated calls start separate coroutines that share one MutableState.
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
