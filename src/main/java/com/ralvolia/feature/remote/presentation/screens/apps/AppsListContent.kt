/*
 * Picks the apps screen body from three states, checked in order: no selected device, loading,
 * then the app list. The list is a LazyColumn whose content comes from AppsListItems, and the
 * launch-related values passed in here are only forwarded to it. Device and loading state are read
 * by calling their getters during composition, so the branch follows whatever they return at that
 * moment.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.R
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import kotlinx.coroutines.CoroutineScope
import remote.api.RequestService

@Composable
internal fun AppsListContent(
    padding: PaddingValues,
    getSelectedDevice: () -> Device?,
    getIsLoading: () -> Boolean,
    getAppsScreenState: () -> AppsScreenState,
    itemSpacing: Dp,
    scope: CoroutineScope,
    getSelectedService: () -> RequestService?,
    context: Context,
    failedToLaunchMessage: String,
    getIsHapticsEnabled: () -> Boolean,
    hapticFeedback: HapticFeedback
) {
    // The device check comes first, so a missing device shows the message even while the loading
    // getter still returns true.
    when {
        getSelectedDevice() == null -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF1A1A1A))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The style copies titleSmall and overrides only the colour and text alignment, so
                // the theme's other typography settings still apply.
                Text(
                    text = stringResource(R.string.feature_remote_no_device_connected),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = Color(0xFFEDEFF0),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }

        // This branch is reached only when a device is selected, and it shows a spinner over the
        // full area with no list behind it.
        getIsLoading() -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF1A1A1A)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color(0xFF0178FA))
            }
        }

        else -> {
            val horizontalPadding = 16.dp
            // Only the top and bottom insets from the Scaffold padding are applied. The horizontal
            // sides use the fixed 16dp instead.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF1A1A1A))
                    .padding(
                        start = horizontalPadding,
                        top = padding.calculateTopPadding(),
                        end = horizontalPadding,
                        bottom = padding.calculateBottomPadding()
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = remember(
                    getAppsScreenState,
                    itemSpacing,
                    scope,
                    getSelectedService,
                    context,
                    failedToLaunchMessage,
                    getIsHapticsEnabled,
                    hapticFeedback
                ) {
                    // remember keeps the value returned here and reuses it as the LazyColumn
                    // content until one of the eight keys above changes. getSelectedDevice and
                    // getIsLoading are not keys, because only the when branches read them.
                    AppsListItems(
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
    }
}
