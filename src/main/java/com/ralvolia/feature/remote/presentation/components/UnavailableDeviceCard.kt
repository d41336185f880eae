/*
 * Draws a card for a previously connected device showing its name and a status line. For Samsung
 * or LG devices with a MAC address, a tap can try to power the device on. A remembered PowerState
 * drives both the status text and the trailing spinner or power icon. unavailableDeviceCardLaunch
 * sets that state to PoweringOn, sends a wake-on-LAN request through RemoteKeyCodes, and on
 * success passes the device to the caller's callback; otherwise it sets TryAgain.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.utils.RemoteKeyCodes
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.remote.presentation.utils.PowerState
import app.drawable.StringResources

@Composable
fun UnavailableDeviceCard(
    device: Device,
    appendDiscoveredDevice: (Device) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts at Off and survives recomposition. It is only changed by the launch logic that
    // receives it through the click handler.
    val powerState = remember { mutableStateOf(PowerState.Off) }

    // Only Samsung and LG devices with a known MAC address can be powered on from this card
    var clickable =
        (device.deviceType == DeviceType.Samsung || device.deviceType == DeviceType.LG)

    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .then(
                if (clickable && device.macAddress != null) {
                    Modifier.clickable(
                        onClick = LaunchUnavailableDevice(coroutineScope, device, context, appendDiscoveredDevice, powerState),
                    )
                } else {
                    Modifier
                },
            )
            .background(Color(0xFF2C2C2C))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Falls back from nickname to friendlyName to the n/a string when both are null.
            Text(
                text = device.nickname ?: device.friendlyName
                ?: stringResource(StringResources.feature_remote_n_a),
                style = MaterialTheme.typography.titleMedium.copy(color = Color(0xFFEDEFF0)),
            )

            // Each PowerState maps to exactly one status line; PoweringOn is highlighted in blue.
            when (powerState.value) {
                PowerState.Off -> Text(
                    text = stringResource(
                        if (clickable && device.macAddress != null) {
                            StringResources.feature_remote_previously_connected_power_on
                        } else {
                            StringResources.feature_remote_previously_connected
                        },
                    ),
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFFBDBDBD)),
                )

                PowerState.TryAgain -> Text(
                    text = stringResource(StringResources.feature_remote_failed_to_power_on),
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFFBDBDBD)),
                )

                PowerState.PoweringOn -> Text(
                    text = "${stringResource(StringResources.feature_remote_attempting_to_power_on)}...",
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFF007AFF)),
                )
            }
        }

        when {
            // Branches are checked in order, so the spinner replaces the power icon whenever an
            // attempt is running.
            powerState.value == PowerState.PoweringOn -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = Color(0xFFEDEFF0),
                )
            }

            // Devices that cannot be woken get no trailing element.
            !(clickable && device.macAddress != null) -> {}

            else -> {
                // A null contentDescription makes the icon decorative for accessibility services;
                // the status text carries the meaning.
                Icon(
                    imageVector = Icons.Filled.PowerSettingsNew,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = Color(0xFFEDEFF0),
                )
            }
        }
    }
}

/** The card's click: one wake-on-LAN attempt for [device], shown through [state]. */
internal suspend fun unavailableDeviceCardLaunch(
    device: Device,
    context: Context,
    onUnavailableAction: (Device) -> Unit,
    state: MutableState<PowerState>,
) {
    // Set before the suspending call, so the spinner and the attempting text show for the whole
    // attempt.
    state.value = PowerState.PoweringOn
    // The card builds this click only for a device with a MAC address.
    val wokeWifi =
        RemoteKeyCodes.wakeOnLan(
            device.deviceType, device.macAddress!!, device.ip, context,
        )

    // On success the state is left at PoweringOn and the device is handed to the callback.
    if (wokeWifi) {
        onUnavailableAction(device)
    } else {
        // TryAgain swaps the status to the failure text and drops the spinner for the power icon.
        state.value = PowerState.TryAgain
    }
}
