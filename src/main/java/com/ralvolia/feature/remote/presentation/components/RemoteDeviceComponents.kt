/*
 * Shows a dark modal bottom sheet that lists discovered devices and past connections and reports a
 * picked device through onClick. DeviceConnectionPanel only wraps DeviceSearchSheet in a
 * ModalBottomSheet and forwards every callback unchanged, so swiping the sheet away and pressing
 * Cancel both reach the same onDismissRequest. DeviceSearchSheet reads current data through the
 * getter lambdas on each recomposition. It narrows the discovery result to a device list and drops
 * history entries that are already discovered. It then hands everything to ScreenContent to fill
 * the LazyColumn.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolia.feature.remote.domain.models.Device
import app.devices.DevicesResult
import app.devices.Success

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceConnectionPanel(
    getSelectedDevice: () -> Device?,
    getDiscoveredDevices: () -> DevicesResult,
    getConnectionHistory: () -> List<Device>,
    onDismissRequest: () -> Unit,
    onClick: (Device) -> Unit,
    onSearchAgain: () -> Unit,
    navigateToConnectionTipsScreen: () -> Unit,
    appendDiscoveredDevice: (Device) -> Unit,
    getIsAuthenticated: () -> Boolean
) {
    // The container color matches the LazyColumn background set in DeviceSearchSheet, so the sheet
    // and its list form one dark surface.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = Color(0xFF1A1A1A)
    ) {
            // Every parameter passes straight through, so a parameter added to DeviceSearchSheet
            // must be added and forwarded here as well.
            DeviceSearchSheet(
                getSelectedDevice = getSelectedDevice,
                getDiscoveredDevices = getDiscoveredDevices,
                getConnectionHistory = getConnectionHistory,
                onDismissRequest = onDismissRequest,
                onClick = onClick,
                onSearchAgain = onSearchAgain,
                navigateToConnectionTipsScreen = navigateToConnectionTipsScreen,
                appendDiscoveredDevice = appendDiscoveredDevice,
                getIsAuthenticated = getIsAuthenticated
            )
    }
}



/**
 * Builds the sheet body: a top bar with a Cancel button and an icon button above a list. The
 * list's content lambda is rebuilt only when one of its remember keys changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceSearchSheet(
    getSelectedDevice: () -> Device?,
    getDiscoveredDevices: () -> DevicesResult,
    getConnectionHistory: () -> List<Device>,
    onDismissRequest: () -> Unit,
    onClick: (Device) -> Unit,
    onSearchAgain: () -> Unit,
    navigateToConnectionTipsScreen: () -> Unit,
    appendDiscoveredDevice: (Device) -> Unit,
    getIsAuthenticated: () -> Boolean
) {
    // Read on every recomposition; this raw result goes to ScreenContent as is, alongside the
    // device list narrowed from it below.
    val discoveredDevices = getDiscoveredDevices()
    // Only a Success result yields devices. Because of erasure the cast checks only that data is a
    // List, not its elements. A failed cast falls back to an empty list through runCatching, as
    // does any result that is not a Success.
    @Suppress("UNCHECKED_CAST")
    val connectedDevices =
        when (discoveredDevices) {
            is Success<*> -> runCatching { discoveredDevices.data as List<Device> }.getOrDefault(emptyList())
            else -> emptyList()
        }
    // This snapshot serves as a remember key, so the filtered list is recomputed whenever the
    // history or the discovered list changes by equality.
    val history = getConnectionHistory()
    // History entries whose UDNs match a currently discovered device are left out
    val filteredHistory = remember(connectedDevices, history) {
        // Entries with no UDNs are always kept because there is nothing to match. Example: a
        // history device with udns [a] is dropped when a discovered device has udns [b, a], and
        // kept if no discovered device lists a.
        getConnectionHistory().filter { device ->
            if (device.udns.isEmpty()) return@filter true
            connectedDevices.none { discovered -> discovered.udns.any { it in device.udns } }
        }
    }

    // The list applies only the Scaffold's top padding, with fixed 16 dp side padding and no
    // bottom padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Connection Tips",
                        color = Color(0xFF007AFF),
                        fontSize = 15.sp
                    )
                },
                navigationIcon = {
                    TextButton(onClick = onDismissRequest) {
                        // Cancel uses the same onDismissRequest as the sheet itself, so both ways
                        // of closing behave identically.
                        Text(
                            text = "Cancel",
                            color = Color(0xFF007AFF),
                            fontSize = 15.sp
                        )
                    }
                },
                actions = {
                    IconButton(onClick = navigateToConnectionTipsScreen) {
                        // This button calls navigateToConnectionTipsScreen. WindowInsets(0.dp)
                        // below keeps the bar from adding status-bar padding inside the sheet.
                        Icon(
                            imageVector = Icons.Default.Settings,
                            contentDescription = "Settings",
                            tint = Color.White
                        )
                    }
                },
                windowInsets = WindowInsets(0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFF1C1C1E),
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color(0xFF007AFF),
                    actionIconContentColor = Color.White
                )
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .background(Color(0xFF1A1A1A))
                .fillMaxSize()
                .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp),
            content = remember(
                discoveredDevices,
                connectedDevices,
                filteredHistory,
                onSearchAgain,
                getSelectedDevice,
                getIsAuthenticated,
                onClick,
                appendDiscoveredDevice
            ) {
                // The content is remembered against every value passed to ScreenContent, so a
                // change to any of them rebuilds the list. onDismissRequest and
                // navigateToConnectionTipsScreen are not passed in, so they are not keys.
                ScreenContent(
                    discoveredDevices,
                    connectedDevices,
                    filteredHistory,
                    onSearchAgain,
                    getSelectedDevice,
                    getIsAuthenticated,
                    onClick,
                    appendDiscoveredDevice
                )
            }
        )
    }
}
