/*
 * Renders the index screen by handing DeviceContent the view model's callbacks and lambdas that
 * read each State only when called, not when this composable runs; only loadingState is read here
 * directly.
 */
package com.ralvolia.feature.remote.presentation.screens.index

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.ralvolia.feature.remote.domain.models.Device
import io.ktor.util.pipeline.i

@Composable
fun IndexScreenContent(
    navController: NavHostController,
    selectedDeviceState: State<Device?>,
    viewModel: IndexScreenViewModel,
    devicesState: State<List<Device>?>,
    errorState: State<String?>,
    connectingState: State<Device?>,
    loadingState: State<Boolean>,
) {
    DeviceContent(
        null,
        navController,
        { selectedDeviceState.value },
        viewModel::selectDevice,
        { devicesState.value },
        { errorState.value },
        viewModel::resetErrorMessage,
        viewModel::setErrorMessage,
        { connectingState.value },
    )

    // Reading loadingState here makes this composable recompose on every loading change, and the
    // reset reference goes to i.f only while loading is false.
    if (!loadingState.value) i.f(viewModel::resetSelectedDevice)
}
