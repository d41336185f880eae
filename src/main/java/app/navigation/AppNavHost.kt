package app.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import app.remote.presentation.RemoteScreen
import com.ralvolia.feature.remote.data.repositories.toUserData
import com.ralvolia.feature.remote.domain.models.UserData
import com.ralvolia.feature.remote.presentation.components.AuthDialog
import com.ralvolia.feature.remote.presentation.components.AuthRegistry
import com.ralvolia.feature.remote.presentation.components.DeviceSearchSheet
import com.ralvolia.feature.remote.presentation.components.NavigationBarContent
import com.ralvolia.feature.remote.presentation.components.RemoteRegistry
import com.ralvolia.feature.remote.presentation.navigation.AppsDestination
import com.ralvolia.feature.remote.presentation.navigation.ConnectionTipsRoute
import com.ralvolia.feature.remote.presentation.navigation.NavigateToScreenAction
import com.ralvolia.feature.remote.presentation.navigation.RemoteDestination
import com.ralvolia.feature.remote.presentation.navigation.SettingsDestination
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreen
import com.ralvolia.feature.remote.presentation.screens.index.AppendDiscoveredDevicesAction
import com.ralvolia.feature.remote.presentation.screens.index.IndexScreenViewModel
import com.ralvolia.feature.remote.presentation.screens.index.SelectDeviceAction
import com.ralvolia.feature.remote.presentation.screens.index.UpdateDiscoveredDevicesAction
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardScreen
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsScreen
import devices.Loading
import kotlinx.coroutines.flow.map
import org.koin.androidx.compose.koinViewModel

/**
 * The remote's navigation graph. It opens on the remote route, which starts with the device list
 * (discovery runs once when the graph first composes); a tap on a device selects it, and the
 * sheet's tips button opens the connection tips; a TV not paired yet asks for its PIN. A chosen TV
 * turns the remote route into the remote pad, which opens the keyboard route. Once a TV is
 * connected, the bar below switches between the device list, the TV's apps and the settings
 * (haptics, and the TV in use, which opens the device list again).
 */
@Composable
fun AppNavHost(navController: NavHostController) {
    val viewModel: IndexScreenViewModel = koinViewModel()
    val selectedDevice by viewModel.selectedDevice.collectAsStateWithLifecycle()
    val discoveredDevices by viewModel.uiState.collectAsStateWithLifecycle()
    val isAuthenticated by viewModel.devicesState.collectAsStateWithLifecycle()
    val userData by viewModel.userDataRepository.userDataStore.data
        .map { it.toUserData() }
        .collectAsStateWithLifecycle(UserData())
    val selectedService by viewModel.errorMessage.collectAsStateWithLifecycle()

    LaunchedEffect(viewModel) {
        if (viewModel.uiState.value is Loading) viewModel.updateDiscoveredDevices()
    }

    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    // The tabs show once a TV is chosen and its service is known: the apps screen is built for them.
    val connected = selectedDevice != null && selectedService != null
    Scaffold(
        bottomBar = {
            if (connected) {
                Row(Modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = 12.dp)) {
                    NavigationBarContent(listOf(RemoteDestination.REMOTE, AppsDestination.APPS, SettingsDestination.SETTINGS), currentRoute, navController)
                }
            }
        },
    ) { padding ->
        NavHost(navController = navController, startDestination = RemoteDestination.REMOTE.route, modifier = Modifier.padding(padding)) {
            composable(RemoteDestination.REMOTE.route) {
                // A chosen TV opens the remote pad, which shows the device list again on demand.
                if (selectedDevice != null) RemoteScreen(
                    getSelectedDevice = { selectedDevice },
                    updateSelectedDevice = { device -> if (device != null) SelectDeviceAction(viewModel)(device) else viewModel.resetSelectedDevice() },
                    getSelectedService = { selectedService },
                    getDiscoveredDevices = { discoveredDevices },
                    updateDiscoveredDevices = UpdateDiscoveredDevicesAction(viewModel),
                    navigateToKeyboardScreen = NavigateToScreenAction(navController, 0),
                    navigateToConnectionTipsScreen = NavigateToScreenAction(navController, 1),
                    appendDiscoveredDevice = AppendDiscoveredDevicesAction(viewModel),
                    getIsAuthenticated = { isAuthenticated },
                ) else DeviceSearchSheet(
                    getSelectedDevice = { selectedDevice },
                    getDiscoveredDevices = { discoveredDevices },
                    getConnectionHistory = { userData.connectionHistory },
                    onDismissRequest = {},
                    onClick = SelectDeviceAction(viewModel),
                    onSearchAgain = UpdateDiscoveredDevicesAction(viewModel),
                    navigateToConnectionTipsScreen = NavigateToScreenAction(navController, 1),
                    appendDiscoveredDevice = AppendDiscoveredDevicesAction(viewModel),
                    getIsAuthenticated = { isAuthenticated },
                )
            }
            composable("connection_tips_screen") {
                ConnectionTipsRoute(navController).invoke(currentComposer, 0)
            }
            composable(AppsDestination.APPS.route) {
                AppsScreen({ selectedDevice }, { selectedService })
            }
            // Opened by NavigateToScreenAction(navController, 0), the remote pad's keyboard button.
            composable("keyboard_screen") {
                KeyboardScreen({ selectedDevice }, { selectedService }, { navController.popBackStack() })
            }
            composable(SettingsDestination.SETTINGS.route) {
                SettingsScreen(
                    getSelectedDevice = { selectedDevice },
                    updateSelectedDevice = { device -> if (device != null) SelectDeviceAction(viewModel)(device) else viewModel.resetSelectedDevice() },
                    getSelectedService = { selectedService },
                    getDiscoveredDevices = { discoveredDevices },
                    updateDiscoveredDevices = UpdateDiscoveredDevicesAction(viewModel),
                    navigateToConnectionTipsScreen = NavigateToScreenAction(navController, 2),
                    appendDiscoveredDevice = AppendDiscoveredDevicesAction(viewModel),
                    getIsAuthenticated = { isAuthenticated },
                )
            }
        }
    }

    // A chosen TV that is not paired yet asks for the PIN it shows (or to be allowed on the TV); a
    // confirmed PIN goes to that TV's service, and Cancel drops the choice. Confirm clears the
    // handler and the registry, which arms them again: a PIN the TV refuses leaves the prompt open
    // for another.
    if (!isAuthenticated) {
        LaunchedEffect(selectedService, RemoteRegistry.selectedService == null) {
            val service = selectedService
            RemoteRegistry.setSelectedService(service)
            AuthRegistry.callbackHandler = { pin -> pin.toIntOrNull()?.let { service?.sendPin(it) } }
        }
        // The settings screen and the remote pad show their own.
        if (currentRoute != SettingsDestination.SETTINGS.route && (currentRoute != RemoteDestination.REMOTE.route || selectedDevice == null)) {
            AuthDialog(
                getSelectedDevice = { selectedDevice },
                getSelectedService = { RemoteRegistry.selectedService?.let { it::class } },
                getIsHapticsEnabled = { userData.isHapticsEnabled },
                onCancel = viewModel::resetSelectedDevice,
            )
        }
    }
}
