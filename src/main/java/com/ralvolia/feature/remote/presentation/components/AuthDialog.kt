package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.window.Dialog

import com.ralvolia.feature.remote.domain.models.Device

import kotlin.reflect.KClass

/**
 * AuthDialog composable for showing authentication dialogs
 *
 * @param getSelectedDevice Returns the device being authenticated
 * @param getSelectedService Returns the selected service for authentication
 * @param getIsHapticsEnabled Returns whether haptic feedback is enabled
 * @param onCancel Callback for when the dialog is cancelled
 */
@Composable
fun AuthDialog(
    getSelectedDevice: () -> Device?,
    getSelectedService: () -> KClass<*>?,
    getIsHapticsEnabled: () -> Boolean,
    onCancel: () -> Unit,
) {
    // Read from the caller's composition and handed to the content. A null controller means Done
    // skips hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    val hapticFeedback = LocalHapticFeedback.current

    // Full-size 50% black scrim behind the dialog. The empty onDismissRequest ignores back presses
    // and outside taps, so the dialog stays until the caller stops composing it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.TopStart
    ) {
        // Main dialog content; it is not dismissed from outside
        Dialog(
            onDismissRequest = {},
        ) {
            // Dialog content
            AuthDialogContent(
                getSelectedDevice,
                keyboardController,
                getSelectedService,
                getIsHapticsEnabled,
                hapticFeedback,
                onCancel
            )
        }
    }
}
