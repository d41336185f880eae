/*
 * Controls an LG TV over WebSockets. connect opens the main socket on port 3000, and that socket's
 * listener drives pairing; once the TV returns a pointer-input socket path, connectSecondary opens
 * a second socket to it. The RequestService methods push work onto the IO dispatcher or the
 * service's own scope and hand it to LG-specific extension functions. Those functions share this
 * object's internal state: the sockets, socketPath, clientKey, the app list and the
 * manualDisconnect flag. sendRegistration only works once the main socket exists, since it writes
 * to that socket.
 */
package com.ralvolia.feature.remote.domain.services.lg

import android.content.Context
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.domain.utils.RemoteKeyCodes
import com.ralvolia.feature.remote.network.utils.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import remote.api.RequestService
import com.ralvolia.feature.remote.domain.services.lg.disconnect as disconnectLg
import com.ralvolia.feature.remote.domain.services.lg.initialize as initializeLg
import com.ralvolia.feature.remote.domain.services.lg.sendKeyboardText as sendKeyboardTextLg
import com.ralvolia.feature.remote.domain.services.lg.sendPin as sendPinLg
import timber.log.Timber

class LgService(
    internal val userDataRepository: UserDataRepositoryImpl,
    internal val context: Context,
    val ip: String,
    val udns: List<String>
) : RequestService {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, so a failed key
     * press does not stop later sends queued on this scope.
     */
    internal var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The client is created on first access, so no OkHttpClient exists until a socket is first
     * opened.
     */
    internal val httpClient = lazy { OkHttpClient() }
    /**
     * The app-list handling writes to this list. getItems exposes only the entries that already
     * have a bitmap.
     */
    internal val apps = mutableListOf<AppItem>()

    internal var mainSocket: WebSocket? = null  // Main WebSocket (Port 3000)
    internal var secondarySocket: WebSocket? = null  // Secondary WebSocket (Port from socketPath)

    /**
     * Holds the path from the TV's response, which connectSecondary uses as the secondary socket
     * URL unchanged. It is null until that response arrives.
     */
    internal var socketPath: String? = null
    /**
     * Pairing key received from the TV. Once it is set, sendRegistration adds it to the register
     * payload.
     */
    internal var clientKey: String? = null

    /**
     * While this is true, the listener's onFailure skips the automatic reconnect.
     */
    internal var manualDisconnect = false

    /**
     * Every connect and connectSecondary call reuses these same listener objects.
     */
    internal val listener = LgWebSocketListener(this)
    internal val secondaryListener = SecondaryLgListener(this)

    override suspend fun launchApp(
        appIds: List<String>,
        name: String
    ): Boolean = withContext(Dispatchers.IO) {
        // Calls the one-argument LG extension, so name is not passed on.
        this@LgService.launchApp(appIds)
    }

    override suspend fun initialize() {
        withContext(Dispatchers.IO) {
            this@LgService.initializeLg()
        }
    }

    override fun sendKeyboardText(text: String) {
        // Fire-and-forget: this returns at once, and any result or error stays inside the launched
        // coroutine.
        scope.launch {
            this@LgService.sendKeyboardTextLg(text)
        }
    }

    override fun sendKeyPress(key: RemoteCommand) {
        // The command is converted to LG's code on the caller's thread. Only the send itself runs
        // in scope.
        val keyCode = RemoteKeyCodes.keyToCommand(
            key,
            DeviceType.LG
        )

        scope.launch {
            this@LgService.sendKeyPress(keyCode)
        }
    }

    override suspend fun disconnect() {
        withContext(Dispatchers.IO) {
            this@LgService.disconnectLg()
        }
    }

    override fun getItems(): List<AppItem> {
        // Builds a fresh filtered list on each call. Apps without a bitmap are hidden, so the
        // result stays empty until bitmaps are set.
        return apps.filter { it.bitmap != null }
    }

    override fun sendPin(limit: Int) {
        scope.launch {
            this@LgService.sendPinLg(limit)
        }
    }

    companion object {
        fun connect(service: LgService) {
            // Closes any previous main socket with normal closure code 1000 before replacing it,
            // so a reconnect does not leave the old socket open.
            service.mainSocket?.close(1000, null)
            service.mainSocket = null

            val request = Request.Builder()
                .url("ws://${service.ip}:3000/")
                .build()

            // newWebSocket connects asynchronously. Registration is sent later, from the
            // listener's onOpen, not here.
            service.mainSocket = service.httpClient.value.newWebSocket(
                request, service.listener
            )

            Timber.d("WebSocket initialized: ${service.mainSocket}")
        }

        fun connectSecondary(service: LgService) {
            service.secondarySocket?.close(1000, null)
            service.secondarySocket = null

            // With no socketPath yet, request is null, and the old secondary socket is closed
            // without a replacement.
            val request = service.socketPath?.let {
                Request.Builder()
                    .url(it)
                    .build()
            }

            if(request != null) {
                service.secondarySocket = service.httpClient.value.newWebSocket(
                    request,
                    service.secondaryListener
                )
            }
        }

        fun sendRegistration(service: LgService) {
            // Both payloads carry the same manifest. The second one adds the stored client-key,
            // interpolated directly into the JSON text, so a first pairing sends no key.
            val payload = if (service.clientKey == null) {
                """
            {
                "type": "register",
                "payload": {
                    "pairingType": "PIN",
                    "manifest": {
                        "manifestVersion": 1,
                        "permissions": [
                            "CONTROL_INPUT_TEXT",
                            "CONTROL_MOUSE_AND_KEYBOARD",
                            "READ_INSTALLED_APPS",
                            "READ_LGE_SDX",
                            "READ_NOTIFICATIONS",
                            "SEARCH",
                            "WRITE_SETTINGS",
                            "WRITE_NOTIFICATION_ALERT",
                            "CONTROL_POWER",
                            "READ_CURRENT_CHANNEL",
                            "READ_RUNNING_APPS",
                            "READ_UPDATE_INFO",
                            "UPDATE_FROM_REMOTE_APP",
                            "READ_LGE_TV_INPUT_EVENTS",
                            "READ_TV_CURRENT_TIME",
                            "LAUNCH",
                            "LAUNCH_WEBAPP",
                            "APP_TO_APP",
                            "CLOSE",
                            "TEST_OPEN",
                            "TEST_PROTECTED",
                            "CONTROL_AUDIO",
                            "CONTROL_DISPLAY",
                            "CONTROL_INPUT_JOYSTICK",
                            "CONTROL_INPUT_MEDIA_RECORDING",
                            "CONTROL_INPUT_MEDIA_PLAYBACK",
                            "CONTROL_INPUT_TV",
                            "CONTROL_POWER",
                            "READ_APP_STATUS",
                            "READ_CURRENT_CHANNEL",
                            "READ_INPUT_DEVICE_LIST",
                            "READ_NETWORK_STATE",
                            "READ_RUNNING_APPS",
                            "READ_TV_CHANNEL_LIST",
                            "WRITE_NOTIFICATION_TOAST",
                            "READ_POWER_STATE",
                            "READ_COUNTRY_INFO"
                        ]
                    }
                }
            }
        """.trimIndent()
            } else {
                """
            {
                "type": "register",
                "payload": {
                    "pairingType": "PIN",
                    "client-key": "${service.clientKey}",
                    "manifest": {
                        "manifestVersion": 1,
                        "permissions": [
                            "CONTROL_INPUT_TEXT",
                            "CONTROL_MOUSE_AND_KEYBOARD",
                            "READ_INSTALLED_APPS",
                            "READ_LGE_SDX",
                            "READ_NOTIFICATIONS",
                            "SEARCH",
                            "WRITE_SETTINGS",
                            "WRITE_NOTIFICATION_ALERT",
                            "CONTROL_POWER",
                            "READ_CURRENT_CHANNEL",
                            "READ_RUNNING_APPS",
                            "READ_UPDATE_INFO",
                            "UPDATE_FROM_REMOTE_APP",
                            "READ_LGE_TV_INPUT_EVENTS",
                            "READ_TV_CURRENT_TIME",
                            "LAUNCH",
                            "LAUNCH_WEBAPP",
                            "APP_TO_APP",
                            "CLOSE",
                            "TEST_OPEN",
                            "TEST_PROTECTED",
                            "CONTROL_AUDIO",
                            "CONTROL_DISPLAY",
                            "CONTROL_INPUT_JOYSTICK",
                            "CONTROL_INPUT_MEDIA_RECORDING",
                            "CONTROL_INPUT_MEDIA_PLAYBACK",
                            "CONTROL_INPUT_TV",
                            "CONTROL_POWER",
                            "READ_APP_STATUS",
                            "READ_CURRENT_CHANNEL",
                            "READ_INPUT_DEVICE_LIST",
                            "READ_NETWORK_STATE",
                            "READ_RUNNING_APPS",
                            "READ_TV_CHANNEL_LIST",
                            "WRITE_NOTIFICATION_TOAST",
                            "READ_POWER_STATE",
                            "READ_COUNTRY_INFO"
                        ]
                    }
                }
            }
        """.trimIndent()
            }

            // This is a safe call: if the main socket is null, the payload is dropped and the log
            // below still runs.
            service.mainSocket?.send(payload)
            Timber.d("Sent registration payload to LG TV")
        }
    }
}
