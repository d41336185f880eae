/*
 * Keeps one OkHttp WebSocket to the Roku session endpoint and sends key presses over it as JSON
 * requests. Each connect() closes the previous socket and gives the new listener a fresh
 * connection ID, so callbacks from a replaced socket leave the flags alone. sendKeyPress connects
 * on demand unless a connect is pending or the last disconnect was manual.
 */
package com.ralvolia.feature.remote.domain.services.roku

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * The WebSocket control session of a Roku (ws://ip:8060/ecp-session), used when plain HTTP
 * control is not allowed.
 */
class RokuSessionSocket(private val ipAddress: String) {

    private val client: Lazy<OkHttpClient> = lazy { RokuHttpClientFactory().invoke() as OkHttpClient }

    var webSocket: WebSocket? = null
    /**
     * Means only that the socket opened; no reply from the TV is checked before it turns true.
     */
    var isAuthenticated = false
    /**
     * This class never resets it, so IDs keep rising across reconnects, and the first press sends
     * "0".
     */
    var requestId = 0
    private var manualDisconnect = false
    private var connectionId = 0
    private var connecting = false

    fun connect() {
        manualDisconnect = false
        webSocket?.close(1000, null)
        // For example, the second connect gets id 2, and a late onOpen from the first socket sees
        // 1 != 2 and changes nothing.
        val id = ++connectionId
        // Stops sendKeyPress from starting another connect until this one opens, fails or closes.
        connecting = true
        val request = Request.Builder()
            .url("ws://$ipAddress:8060/ecp-session")
            .header("Sec-WebSocket-Protocol", "ecp-2")
            .build()
        webSocket = client.value.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (id == connectionId) {
                    isAuthenticated = true
                    connecting = false
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Timber.e(t, "Roku WebSocket Failure")
                if (id == connectionId) {
                    isAuthenticated = false
                    connecting = false
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (id == connectionId) {
                    isAuthenticated = false
                    connecting = false
                }
            }
        })
    }

    fun sendKeyPress(keyValue: String) {
        if (!isAuthenticated && !manualDisconnect && !connecting) connect()
        val command =
            """
            {
                "request": "key-press",
                "param-key": "$keyValue",
                "request-id": "${requestId++}"
            }
            """.trimIndent()
        val success = webSocket?.send(command) ?: false
        Timber.d("Sent keypress command: $command, success: $success")
    }

    /**
     * manual = true keeps sendKeyPress from reconnecting until connect() is called again, while
     * false lets the next key press reconnect.
     */
    fun disconnect(manual: Boolean) {
        manualDisconnect = manual
        webSocket?.close(1000, null)
        webSocket = null
        isAuthenticated = false
        connecting = false
    }
}
