package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * Listener of the secondary (pointer input) socket: a dropped link is reconnected unless the
 * user disconnected.
 */
class SecondaryLgListener(private val service: LgService) : WebSocketListener() {

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.e(t, "Secondary WebSocket Failure")
        if (!service.manualDisconnect) {
            service.scope.launch { service.reconnectSecondaryAfterFailure() }
        }
    }
}
