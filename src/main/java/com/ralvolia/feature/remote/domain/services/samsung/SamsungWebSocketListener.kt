/*
 * Handles events from an OkHttp WebSocket to a Samsung TV on behalf of the given
 * SamsungRemoteService, which holds all shared state. Text messages that carry a token update the
 * service's authToken and persist it. Close frames are answered, and failures schedule a reconnect
 * unless the service is flagged as manually disconnected.
 */
package com.ralvolia.feature.remote.domain.services.samsung

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import timber.log.Timber

class SamsungWebSocketListener(private val service: SamsungRemoteService) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.d("Connected to Samsung at wss://${service.ip}:8002")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Messages carrying the auth token are not logged verbatim
        Timber.d("Received message: ${if (text.contains("\"token\":")) "<token message>" else text}")
        // Only text containing the literal "token": key is parsed; a missing data object or blank
        // token stores nothing.
        if (text.contains("\"token\":")) {
            try {
                val json = JSONObject(text)
                    .optJSONObject("data")?.optString("token", "")
                json?.let { token ->
                    if (token.isNotBlank()) {
                        // Set in memory at once, before the asynchronous save keyed by udns
                        // finishes.
                        service.authToken = token
                        service.coroutineScope.launch {
                            Timber.d("Saving authToken")
                            service.userDataRepository.updateAuthToken(service.udns, token)
                        }
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON is logged and otherwise ignored.
                Timber.e("Failed to extract auth token: ${e.message}")
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        Timber.d("Received binary message: ${bytes.hex()}")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("Closing WebSocket: $code / $reason")
        // Echoes the peer's close code and reason to complete the close handshake.
        webSocket.close(code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.e(t, "WebSocket Failure")
        if (!service.manuallyDisconnected) { // Don't reconnect if user manually disconnected
            service.coroutineScope.launch {
                // manuallyDisconnected is checked only when the failure arrives, not again after
                // this wait.
                delay(10000L) // Retry after 10 seconds
                service.reconnectWebSocket()
            }
        } else {
            Timber.d("Manual disconnect detected, not reconnecting.")
        }
    }
}
