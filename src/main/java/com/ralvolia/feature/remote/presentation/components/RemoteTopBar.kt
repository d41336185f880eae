/*
 * Renders the remote's top row from the caller's selected device. Both taps go back through
 * onDeviceClick and onLogoutClick, each wrapped so the haptic comes first.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvolia.feature.remote.R
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.models.UserData

/** The pad's bar: the TV in use (a tap opens the device list) and the logout button; both give haptics when the user has them on. */
@Composable
fun RemoteTopBar(
    selectedDevice: Device?,
    getUserData: () -> UserData,
    hapticFeedback: HapticFeedback,
    onDeviceClick: () -> Unit,
    onLogoutClick: () -> Unit,
) {
    val withHaptics: (() -> Unit) -> () -> Unit = { action ->
        {
            // getUserData is called at each tap rather than once, so turning haptics on or off
            // applies to the next press without recomposing the bar.
            if (getUserData().isHapticsEnabled) hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            action()
        }
    }
    Row(Modifier.fillMaxWidth().statusBarsPadding()) {
        TextButton(onClick = withHaptics(onDeviceClick), modifier = Modifier.weight(1f)) {
            // The name falls back from nickname to friendlyName to ip. With no device, the connect
            // prompt is shown.
            Text(selectedDevice?.let { it.nickname ?: it.friendlyName ?: it.ip } ?: stringResource(R.string.feature_remote_connect_a_device))
        }
        if (selectedDevice != null) {
            TextButton(onClick = withHaptics(onLogoutClick)) { Text("Logout") }
        }
    }
}
