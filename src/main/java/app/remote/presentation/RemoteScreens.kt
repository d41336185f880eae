/*
 * Builds the remote control screen from caller-supplied getters and callbacks. RemoteScreen gets a
 * view model from Koin, collects its user data flow and hands RemoteContent a lambda that reads
 * the latest value. RemoteContent keeps local UI state for the connection panel, the logout dialog
 * and the pad mode, and sizes icons and text from the screen width. It sends pad actions to the
 * selected service, or opens the connection panel when there is none. The logout dialog,
 * connection panel and auth dialog are composed after the Scaffold. While authenticated, a
 * connection event is logged once for each selected device.
 */
package app.remote.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.devices.DevicesResult
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.models.RemoteAction
import com.ralvolia.feature.remote.domain.models.UserData
import com.ralvolia.feature.remote.presentation.components.AuthDialog
import com.ralvolia.feature.remote.presentation.components.DeviceConnectionPanel
import com.ralvolia.feature.remote.presentation.components.RemoteControlPad
import com.ralvolia.feature.remote.presentation.components.RemoteTopBar
import dialogs.UserLogoutDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import remote.api.RequestService
import remote.api.send

@Composable
fun RemoteScreen(
    getSelectedDevice: () -> Device?,
    updateSelectedDevice: (Device?) -> Unit,
    getSelectedService: () -> RequestService?,
    getDiscoveredDevices: () -> DevicesResult,
    updateDiscoveredDevices: () -> Unit,
    navigateToKeyboardScreen: () -> Unit,
    navigateToConnectionTipsScreen: () -> Unit,
    appendDiscoveredDevice: (Device) -> Unit,
    getIsAuthenticated: () -> Boolean
) {

    // The device selected at first composition goes in as a Koin parameter; koinViewModel reuses
    // the stored instance on recomposition, so a later selection does not rebuild it.
    val viewModel: RemoteViewModel = koinViewModel(
        parameters = { parametersOf(getSelectedDevice()) }
    )

    // Collection pauses while the lifecycle is below STARTED; passing a lambda that reads
    // userData.value defers the read to the composables that use it.
    val userData = viewModel.userData.collectAsStateWithLifecycle()

    RemoteContent(
        getSelectedDevice = getSelectedDevice,
        updateSelectedDevice = updateSelectedDevice,
        getSelectedService = getSelectedService,
        getDiscoveredDevices = getDiscoveredDevices,
        updateDiscoveredDevices = updateDiscoveredDevices,
        getUserData = { userData.value },
        navigateToKeyboardScreen = navigateToKeyboardScreen,
        navigateToConnectionTipsScreen = navigateToConnectionTipsScreen,
        appendDiscoveredDevice = appendDiscoveredDevice,
        getIsAuthenticated = getIsAuthenticated
    )


}

@Composable
fun RemoteContent(
    getSelectedDevice: () -> Device?,
    updateSelectedDevice: (Device?) -> Unit,
    getSelectedService: () -> RequestService?,
    getDiscoveredDevices: () -> DevicesResult,
    updateDiscoveredDevices: () -> Unit,
    getUserData: () -> UserData,
    navigateToKeyboardScreen: () -> Unit,
    navigateToConnectionTipsScreen: () -> Unit,
    appendDiscoveredDevice: (Device) -> Unit,
    getIsAuthenticated: () -> Boolean,
) {
    // The device connection panel starts open while no device is selected
    var isDiscoveryDone by remember { mutableStateOf(getSelectedDevice() == null) }

    var showLogoutDialog by remember { mutableStateOf(false) }

    // Flipped by the pad's toggle callback and passed back to it; what each value shows is decided
    // inside RemoteControlPad.
    var showRemoteScreen by remember { mutableStateOf(true) }
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    // Both sizes scale with width and are recomputed only when it changes, e.g. 360 dp wide gives
    // 360 / 5.5 ≈ 65.45 dp icons and 360 / 25 = 14.4 sp text.
    val iconSize = remember(screenWidth) { (screenWidth / 5.5f).dp }
    val fontSize = remember(screenWidth) { (screenWidth / 25).sp }

    val hapticFeedback = LocalHapticFeedback.current
    // Remembered so the pad gets a stable callback; it is recreated whenever a key changes,
    // including when the caller passes new getter instances.
    val onRemoteAction: (RemoteAction) -> Unit =
        remember(getSelectedService, getUserData, hapticFeedback) {
            { action ->
                val service = getSelectedService()
                // With no service the action is dropped and the connection panel is opened so a
                // device can be chosen first.
                if (service == null) {
                    isDiscoveryDone = true
                } else {
                    service.send(action, getUserData(), hapticFeedback)
                }
            }
        }

    Scaffold(
        topBar = {
            RemoteTopBar(
                selectedDevice = getSelectedDevice(),
                getUserData = getUserData,
                hapticFeedback = hapticFeedback,
                onDeviceClick = { isDiscoveryDone = true },
                onLogoutClick = { showLogoutDialog = true },
            )
        },
    ) { paddingValues ->
        RemoteControlPad(
            modifier = Modifier.padding(paddingValues),
            selectedDevice = getSelectedDevice(),
            iconSize = iconSize,
            fontSize = fontSize,
            showRemoteScreen = showRemoteScreen,
            onRemoteAction = onRemoteAction,
            onKeyboardClick = navigateToKeyboardScreen,
            onSelectDevice = { isDiscoveryDone = true },
            onToggleScreen = { showRemoteScreen = !showRemoteScreen },
        )
    }

    if (showLogoutDialog) {
        // Logout goes through the same action path, so with no service selected it opens the
        // connection panel instead of sending Disconnect; the dialog closes either way.
        val onAccept = {
            onRemoteAction(RemoteAction.Disconnect)
            showLogoutDialog = false
        }
        UserLogoutDialog(onAccept) { showLogoutDialog = false }
    }

    // Closing the panel clears the flag through its fourth argument; picking a device only
    // forwards it to updateSelectedDevice.
    if (isDiscoveryDone) {
        DeviceConnectionPanel(
            { getSelectedDevice() },
            getDiscoveredDevices,
            { getUserData().connectionHistory },
            { isDiscoveryDone = false },
            { device -> updateSelectedDevice(device) },
            updateDiscoveredDevices,
            navigateToConnectionTipsScreen,
            appendDiscoveredDevice,
            getIsAuthenticated,
        )
    }

    // Shown on every recomposition while unauthenticated; cancelling clears the selected device,
    // and the service is passed only as its class.
    if (!getIsAuthenticated()) {
        AuthDialog(
            getSelectedDevice = getSelectedDevice,
            getSelectedService = { getSelectedService()?.let { it::class } },
            getIsHapticsEnabled = { getUserData().isHapticsEnabled },
            onCancel = {
                updateSelectedDevice(null)
            }
        )
    } else {
        // Keyed on the device, so the event fires once per distinct device, and again if this
        // branch leaves and re-enters composition.
        getSelectedDevice()?.let { device ->
            LaunchedEffect(device) {
                Analytics.tracker.logEvent("device_connected") { params ->
                    params["model"] = device.model.toString()
                    params["brand"] = device.brand.toString()
                    params["os"] = device.os.toString()
                    // Any device whose isWifi is false is reported as ethernet.
                    params["network"] = if (device.isWifi) "wifi" else "ethernet"
                }
            }
        }
    }
}
