/*
 * Drives the LG pairing sequence from the main socket's events. onOpen sends registration. A reply
 * carrying a client-key saves the key and requests the pointer input socket. The reply with
 * socketPath opens the secondary socket and requests launch points, and the launch point list goes
 * to the service's handler. Failures trigger a reconnect unless manualDisconnect is set.
 */
package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

class LgWebSocketListener(private val service: LgService) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Timber.d("Connected to LG at wss://${service.ip}:8002")
        LgService.sendRegistration(service)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Timber.d("Received message: $text")

        // Branches are tested in order by plain substring match, and only the first match runs. A
        // message holding both launchPoints and client-key is therefore treated as an app list.
        when {
            text.contains("\"launchPoints\"") -> {
                service.scope.launch { service.handleAppList(text) }
            }

            text.contains("\"client-key\":") -> {
                // The non-greedy capture stops at the next quote: "client-key":"abc123" yields
                // abc123. The pattern expects no space after the colon.
                val regex = Regex("\"client-key\":\"(.*?)\"")
                val match = regex.find(text)

                val clientKey = match?.groupValues?.get(1)

                if (clientKey != null) {
                    Timber.d("saved auth token")

                    // The key is set in memory before the stored copy is written asynchronously,
                    // so an immediate re-registration already includes it.
                    service.clientKey = clientKey
                    service.scope.launch { service.storeResponseToken(clientKey) }
                    service.mainSocket?.send(
                        """
                    {
                        "id": "00000001",
                        "type": "request",
                        "uri": "ssap://com.webos.service.networkinput/getPointerInputSocket"
                    }
                    """.trimIndent()
                    )
                    // Request secondary WebSocket URL
                    Timber.d("Requesting seconday websocket url")
                }
            }

            text.contains("User denied access") -> {
                // User denied access, retry registration
                LgService.sendRegistration(service)
            }

            text.contains("\"socketPath\":") -> {
                val regex = Regex("\"socketPath\":\"(.*?)\"")
                val socketPath = regex.find(text)?.groupValues?.get(1)

                Timber.d("responseSocketPath: $socketPath")

                if (socketPath != null) {
                    // connectSecondary reads this field, so the assignment must come before the
                    // call.
                    service.socketPath = socketPath
                    LgService.connectSecondary(service)
                    service.mainSocket?.send(
                        """
        {
            "id": "00000002", 
            "type": "request", 
            "uri": "ssap://com.webos.applicationManager/listLaunchPoints"
        }
        """.trimIndent()
                    )

                    Timber.d("Sent fetching LG apps")
                }
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        Timber.d("Received binary message: ${bytes.hex()}")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Timber.d("Closing WebSocket: $code / $reason")
        // Echoes the close with the TV's own code and reason to complete the close handshake.
        webSocket.close(code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.e(t, "WebSocket Failure")

        if (!service.manualDisconnect) {
            // The reconnect runs in the service scope, so this OkHttp callback returns at once.
            service.scope.launch { service.reconnectAfterFailure() }
        } else {
            Timber.d("Manual disconnect detected, not reconnecting.")
        }
    }
}
