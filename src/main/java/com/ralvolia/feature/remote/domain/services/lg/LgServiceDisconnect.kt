package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Disconnects from the LG TV by closing WebSocket connections and canceling any running coroutines.
 *
 * This function ensures a manual disconnect is initiated, closes both main and secondary WebSocket
 * connections, cancels any coroutines within the service's scope, and logs the disconnection event.
 */
internal suspend fun LgService.disconnect() {
    withContext(Dispatchers.IO) {
        // Set before the sockets close, so anything that reads the flag while they close sees a
        // manual disconnect.
        manualDisconnect = true
        // 1000 is the WebSocket normal-closure code.
        mainSocket?.close(1000, null)
        mainSocket = null
        secondarySocket?.close(1000, null)
        secondarySocket = null
        // A cancelled scope runs nothing new; initialize() replaces it.
        scope.cancel()
        Timber.d("Disconnected from LG TV")
    }
}
