/*
 * Asks the currently selected service to launch the app by its ids and name. It shows a short
 * toast with the failure text when no service is selected or launchApp returns false. After that
 * it performs haptic feedback if haptics are enabled, whether or not the launch succeeded.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import remote.api.RequestService

internal suspend fun launchAppInRow(
    getSelectedService: () -> RequestService?,
    appIds: List<String>,
    name: String,
    context: Context,
    failedToLaunchAppText: String,
    getIsHapticsEnabled: () -> Boolean,
    hapticFeedback: HapticFeedback
) {
    val service = getSelectedService()
    val connected = service?.launchApp(appIds, name) ?: false
    if (!connected) {
        Toast.makeText(context, failedToLaunchAppText, Toast.LENGTH_SHORT).show()
    }
    if (getIsHapticsEnabled()) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType(0))
    }
}
