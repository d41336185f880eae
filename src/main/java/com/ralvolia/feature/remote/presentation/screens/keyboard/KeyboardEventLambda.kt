/*
 * Supplies helpers for the keyboard screen: a key handler that claims only Backspace and forwards
 * it as text to the service for Roku devices, and a constraint block that ties an element to two
 * layout references.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import remote.api.RequestService

// Forwards the key to Roku devices and consumes it for all others
internal fun keyEventHandler(
    device: () -> Device?,
    service: () -> RequestService?,
): (KeyEvent) -> Boolean = { keyEvent ->
    if (keyEvent.key == Key.Backspace) {
        // Both lambdas are read at event time; a null device, a non-Roku device or a null service
        // sends nothing.
        if (device()?.deviceType == DeviceType.Roku) {
            service()?.sendKeyboardText("Backspace")
        }
        // Returning true consumes Backspace for every device type, so it is not passed on; every
        // other key returns false.
        true
    } else {
        false
    }
}

internal fun constrainToReferences(
    first: ConstrainedLayoutReference,
    second: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    absoluteRight.linkTo(first.absoluteRight)
    start.linkTo(second.start)
    top.linkTo(second.top)
}
