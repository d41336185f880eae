package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.launch

/**
 * Sends a button press to the LG TV via the secondary WebSocket connection.
 *
 * The command is formatted as a string and sent over the secondary WebSocket
 * from within the service's coroutine scope.
 *
 * @param keyValue The name of the button to press.
 */
fun LgService.sendKeyPress(keyValue: String) {
    // Returns at once. The send runs in the scope and is skipped once disconnect() has cancelled
    // it.
    scope.launch {
        // Plain-text frame of type and name lines ending in a blank line. Dropped without a
        // secondary socket.
        secondarySocket?.send("type:button\nname:$keyValue\n\n")
    }
}
