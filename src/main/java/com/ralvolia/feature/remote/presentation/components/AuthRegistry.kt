package com.ralvolia.feature.remote.presentation.components

/**
 * Where the auth dialog's confirmed PIN goes: the screen that opens the dialog sets the handler
 * (the selected service's pairing), and the dialog clears it once the PIN is sent or cancelled.
 */
internal object AuthRegistry {
    var callbackHandler: (String) -> Unit = {}

    fun clear() {
        callbackHandler = {}
    }
}
