/*
 * Renders a settings screen with three parts: a row for the selected device that opens a device
 * search sheet, a haptics switch, and an authentication dialog shown while the user is not
 * authenticated. SettingsScreen gets SettingsViewModel through Koin, collects its persisted user
 * data and passes it on to SettingsContent together with the caller's lambdas. Device selection,
 * discovery and authentication state live with the caller. Haptics and connection history come
 * from user data. SettingsContent keeps only one piece of local state, the visibility of the
 * sheet.
 */
@file:JvmName("SettingsScreenKt")

package com.ralvolia.feature.remote.presentation.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.devices.DevicesResult
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.models.UserData
import com.ralvolia.feature.remote.presentation.components.AuthDialog
import com.ralvolia.feature.remote.presentation.components.DeviceSearchSheet
import org.koin.androidx.compose.koinViewModel
import remote.api.RequestService

/**
 * @param getSelectedDevice Используемое device
 * @param updateSelectedDevice Изменение selectedDevice
 * @param getDiscoveredDevices Используемый DiscoveredDevices
 * @param updateDiscoveredDevices Изменение discoveredDevices
 * @param appendDiscoveredDevice Добавление discoveredDevice
 * @param navigateToConnectionTipsScreen Функция перехода к экрану ConnectionTipsScreen
 *
 * @param getSelectedService Используемый SelectedService
 * @param getIsAuthenticated Используемый IsAuthenticated
 *
 *
 * */
@Composable
fun SettingsScreen(
    getSelectedDevice: () -> Device?,
    updateSelectedDevice: (Device?) -> Unit,
    getSelectedService: () -> RequestService?,
    getDiscoveredDevices: () -> DevicesResult,
    updateDiscoveredDevices: () -> Unit,
    navigateToConnectionTipsScreen: () -> Unit,
    appendDiscoveredDevice: (Device) -> Unit,
    // Логика аутентификации
    getIsAuthenticated: () -> Boolean
) {
    // koinViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same view model and its stored flow.
    val viewModel: SettingsViewModel = koinViewModel()

    // Collection runs only while the lifecycle is at least STARTED. Until the stored data first
    // emits, userData holds the view model's default UserData().
    val userData by viewModel.userData.collectAsStateWithLifecycle()

    // getUserData is passed as a lambda over the delegated state, so the state is read inside the
    // children that call it rather than here.
    SettingsContent(
        getSelectedDevice = getSelectedDevice,
        updateSelectedDevice = updateSelectedDevice,
        getSelectedService = getSelectedService,
        getDiscoveredDevices = getDiscoveredDevices,
        updateDiscoveredDevices = updateDiscoveredDevices,
        getUserData = { userData },
        updateIsHapticsEnabled = viewModel::updateIsHapticEnabled,
        navigateToConnectionTipsScreen = navigateToConnectionTipsScreen,
        appendDiscoveredDevice = appendDiscoveredDevice,
        getIsAuthenticated = getIsAuthenticated
    )
}

/**
 * @param getSelectedDevice Используемое device
 * @param updateSelectedDevice Изменение selectedDevice
 * @param getDiscoveredDevices Используемый DiscoveredDevices
 * @param updateDiscoveredDevices Изменение discoveredDevices
 * @param appendDiscoveredDevice Добавление discoveredDevice
 * @param navigateToConnectionTipsScreen Функция перехода к экрану ConnectionTipsScreen
 *
 * @param getSelectedService Используемый SelectedService
 * @param getIsAuthenticated Используемый IsAuthenticated
 *
 * @param getUserData Используемые UserData
 * @param updateIsHapticsEnabled Изменение isHapticsEnabled
 * */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(
    getSelectedDevice: () -> Device?,
    updateSelectedDevice: (Device?) -> Unit,
    getSelectedService: () -> RequestService?,
    getDiscoveredDevices: () -> DevicesResult,
    updateDiscoveredDevices: () -> Unit,
    getUserData: () -> UserData,
    updateIsHapticsEnabled: (Boolean) -> Unit,
    navigateToConnectionTipsScreen: () -> Unit,
    appendDiscoveredDevice: (Device) -> Unit,
    // Логика аутентификации
    getIsAuthenticated: () -> Boolean,
) {
    // remember keeps the sheet flag across recompositions but not across configuration changes, so
    // the sheet closes after, for example, a rotation.
    val showSearch = remember { mutableStateOf(false) }
    // The search sheet and the auth dialog sit outside the Scaffold, so they draw on top of it
    // independently of the column layout.
    Scaffold(
        topBar = { TopAppBar(title = { Text(text = "Settings") }) }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Выбранное устройство, нажатие открывает поиск
            ListItem(
                headlineContent = { Text(text = getSelectedDevice()?.toString() ?: "") },
                modifier = Modifier.clickable { showSearch.value = true }
            )
            // The switch is controlled. Toggling it only asks the view model to persist the value,
            // and the thumb moves once the stored flow emits the new isHapticsEnabled back through
            // getUserData.
            ListItem(
                headlineContent = { Text(text = "Haptics") },
                trailingContent = {
                    Switch(
                        checked = getUserData().isHapticsEnabled,
                        onCheckedChange = updateIsHapticsEnabled
                    )
                }
            )
        }
    }
    // Only the sheet's dismiss callback resets the flag. Choosing a device calls
    // updateSelectedDevice and leaves the sheet open.
    if (showSearch.value) {
        // Поиск устройства
        DeviceSearchSheet(
            getSelectedDevice = getSelectedDevice,
            getDiscoveredDevices = getDiscoveredDevices,
            getConnectionHistory = { getUserData().connectionHistory },
            onSearchAgain = updateDiscoveredDevices,
            onDismissRequest = { showSearch.value = false },
            onClick = { updateSelectedDevice(it) },
            navigateToConnectionTipsScreen = navigateToConnectionTipsScreen,
            appendDiscoveredDevice = appendDiscoveredDevice,
            getIsAuthenticated = getIsAuthenticated
        )
    }
    // Если пользователь не авторизован, то отображаем окно авторизации
    if (getIsAuthenticated().not()) {
        // This check does not depend on showSearch, so the dialog can appear together with the
        // search sheet. Cancelling clears the selection by passing null.
        AuthDialog(
            getSelectedDevice = getSelectedDevice,
            getSelectedService = { getSelectedService()?.let { it::class } },
            getIsHapticsEnabled = { getUserData().isHapticsEnabled },
            onCancel = { updateSelectedDevice(null) }
        )
    } else {
        // The event is logged only when authenticated and a device is selected. Because this runs
        // in the composable body, it fires again on each recomposition that reaches this branch.
        getSelectedDevice()?.let { device ->
            Analytics.instance.logEventWithBuilder("device_connected") {
                // The Device object itself is put under the key "device".
                put("device", device)
            }
        }
    }
}
