/*
 * AppsScreen gets its ViewModel from Koin, collects the ViewModel's four flows in a
 * lifecycle-aware way and passes them down as getter lambdas. AppsScreenContent turns these into a
 * Scaffold with a top bar and the list body. Values that need a composable context are obtained
 * once here and passed to the list: haptics, the Android context, a coroutine scope and a string
 * resource.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvolia.feature.remote.R
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import remote.api.RequestService

@Composable
fun AppsScreen(
    getSelectedDevice: () -> Device?,
    getSelectedService: () -> RequestService?
) {
    // The device and service are read when Koin builds the ViewModel and become its constructor
    // values. A ViewModel that is already built keeps the ones it received.
    val viewModel = koinViewModel<AppsScreenViewModel>(
        parameters = { parametersOf(getSelectedDevice(), getSelectedService()) }
    )

    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    val hapticsEnabled = viewModel.hapticsEnabled.collectAsStateWithLifecycle()
    val searchQuery = viewModel.searchQuery.collectAsStateWithLifecycle()
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()

    // Each State is wrapped in a lambda, so its value is read where the lambda is called in the
    // children, not here.
    AppsScreenContent(
        getSelectedDevice,
        getSelectedService,
        { screenState.value },
        { hapticsEnabled.value },
        { searchQuery.value },
        { isLoading.value },
        viewModel::updateSearchQuery
    )

}

@Composable
fun AppsScreenContent(
    getSelectedDevice: () -> Device?,
    getSelectedService: () -> RequestService?,
    getAppsScreenState: () -> AppsScreenState,
    getIsHapticsEnabled: () -> Boolean,
    getSearchQuery: () -> String,
    getIsLoading: () -> Boolean,
    updateSearchQuery: (String) -> Unit,
) {
    val hapticFeedback = LocalHapticFeedback.current
    // The width feeds itemSpacing below. For example, a 360dp screen gives 360 / 3.2 = 112.5dp,
    // and the value is recomputed only when the width changes.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Item size derived from the screen width
    val itemSpacing = remember(screenWidthDp) { (screenWidthDp / 3.2F).dp }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // This is resolved during composition because stringResource is composable, while the launch
    // coroutines run outside composition.
    val failedToLaunchMessage = stringResource(R.string.feature_remote_failed_to_launch_app)

    Scaffold(
        topBar = {
            AppsTopBar(getIsLoading, getSelectedDevice, getSearchQuery, updateSearchQuery)
        },
        content = { padding ->
            AppsListContent(
                padding,
                getSelectedDevice,
                getIsLoading,
                getAppsScreenState,
                itemSpacing,
                scope,
                getSelectedService,
                context,
                failedToLaunchMessage,
                getIsHapticsEnabled,
                hapticFeedback
            )
        }
    )
}
