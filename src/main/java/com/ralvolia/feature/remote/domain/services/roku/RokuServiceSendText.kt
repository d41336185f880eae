package com.ralvolia.feature.remote.domain.services.roku

import kotlinx.coroutines.launch
import network.RokuHttpClient

/**
 * Runs on scope without waiting: HTTP when connected, else the WebSocket service.
 */
internal fun RokuService.sendKeyboardText(text: String) {
    scope.launch {
        if (connected) {
            RokuHttpClient.Companion.httpPost(
                "http://$ipAddress:8060/keypress/$text",
            )
        } else {
            service.sendKeyPress(text)
        }
    }
}
