/*
 * Returns a LazyListScope builder rather than drawing directly, so the caller passes it as a lazy
 * list's content. The three branches are exclusive. They are chosen by testing discoveredDevices
 * for Loading first, then both lists for emptiness. Selection and authentication are read through
 * getters as each row composes. Taps leave through onClick, onSearchAgain and
 * appendDiscoveredDevice, and nothing here holds state.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.devices.DevicesResult
import app.drawable.StringResources
import com.ralvolia.feature.remote.domain.models.Device
import devices.Loading

/**
 * The device search sheet's list. While discovery runs it holds only a progress indicator. With no
 * device found and no earlier device left over, it holds one "not found" item with the search
 * action. Otherwise: a reminder, the found devices (a tap calls onClick), the earlier devices that
 * were not found (UnavailableDeviceCard, which can wake them), and the search-again button last.
 */
internal fun ScreenContent(
    discoveredDevices: DevicesResult,
    connectedDevices: List<Device>,
    filteredHistory: List<Device>,
    onSearchAgain: () -> Unit,
    getSelectedDevice: () -> Device?,
    getIsAuthenticated: () -> Boolean,
    onClick: (Device) -> Unit,
    appendDiscoveredDevice: (Device) -> Unit,
): LazyListScope.() -> Unit = {
    if (discoveredDevices is Loading) {
        // Loading is tested before the lists, so devices left from an earlier search stay hidden
        // until discovery finishes.
        item(key = "circular_progress_indicator") {
            Box(Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(0xFF007AFF))
            }
        }
    } else if (connectedDevices.isEmpty() && filteredHistory.isEmpty()) {
        // Both lists must be empty. With found devices empty but history present, the else branch
        // runs and shows the reminder, no found rows, and the unavailable section.
        item(key = "devices_not_found") {
            Column(Modifier.fillMaxWidth().padding(top = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(StringResources.feature_remote_no_devices_found), color = Color.White, fontSize = 17.sp)
                Text(stringResource(StringResources.feature_remote_no_devices_found_message), color = Color(0xFFBDBDBD))
                TextButton(onClick = onSearchAgain) {
                    Text(stringResource(StringResources.feature_remote_search_again), color = Color(0xFF007AFF))
                }
            }
        }
    } else {
        item(key = "connection_reminder") {
            Text(stringResource(StringResources.feature_remote_connection_reminder), color = Color(0xFFBDBDBD))
            Spacer(Modifier.height(24.dp))
        }
        // These rows pass no key, so Compose tracks them by position. The string keys of the other
        // items do not clash with them.
        items(count = connectedDevices.size) { index ->
            val device = connectedDevices[index]
            // A nickname wins over the friendly name; with neither, the n/a string is shown.
            val name = device.nickname ?: device.friendlyName ?: stringResource(StringResources.feature_remote_n_a)
            // Selection is matched by udns rather than by object, so a freshly discovered copy of
            // the chosen device still counts as selected.
            val isSelected = getSelectedDevice()?.udns == device.udns
            // Blue needs both selection and authentication. A selected device that is not yet
            // authenticated stays white like the rest.
            Text(
                text = name,
                color = if (isSelected && getIsAuthenticated()) Color(0xFF007AFF) else Color.White,
                fontSize = 17.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF2C2C2E))
                    .clickable { onClick(device) }
                    .padding(16.dp),
            )
            // The spacer sits inside each row's item, so the gap scrolls and disappears with its
            // row.
            Spacer(Modifier.height(12.dp))
        }
        // The header is added only with at least one history device, so no heading appears over an
        // empty section.
        if (filteredHistory.isNotEmpty()) {
            item(key = "unavailable_devices") {
                Text(stringResource(StringResources.feature_remote_unavailable_devices), color = Color(0xFFBDBDBD))
                Spacer(Modifier.height(12.dp))
            }
            items(count = filteredHistory.size) { index ->
                UnavailableDeviceCard(filteredHistory[index], appendDiscoveredDevice)
                Spacer(Modifier.height(12.dp))
            }
        }
        // Emitted after both sections, so the button stays last however many rows come before it.
        item(key = "search_again_button") {
            TextButton(onClick = onSearchAgain) {
                Text(stringResource(StringResources.feature_remote_search_again), color = Color(0xFF007AFF))
            }
        }
    }
}
