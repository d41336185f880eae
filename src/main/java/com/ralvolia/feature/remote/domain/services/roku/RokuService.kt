/*
 * Hands each RequestService call to the Roku functions of this package. They are imported under
 * aliases because, inside the class, the plain names would resolve to these members and call
 * themselves. The internal fields hold the state those functions share: the scope, the connected
 * flag, the app list and the session socket.
 */
package com.ralvolia.feature.remote.domain.services.roku

import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.domain.utils.RemoteKeyCodes
import com.ralvolia.feature.remote.network.utils.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import remote.api.RequestService
import com.ralvolia.feature.remote.domain.services.roku.disconnect as disconnectRoku
import com.ralvolia.feature.remote.domain.services.roku.initialize as initializeRoku
import com.ralvolia.feature.remote.domain.services.roku.sendKeyboardText as sendKeyboardTextRoku

/**
 * RequestService for the Roku at ipAddress: External Control over HTTP on port 8060 when the
 * device allows it (connected), else the WebSocket session.
 */
class RokuService(val ipAddress: String) : RequestService {

    /**
     * SupervisorJob keeps one failed child from cancelling the rest of this scope.
     */
    internal var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal var connected = false
    internal var apps: List<AppItem> = emptyList()
    internal val service = RokuSessionSocket(ipAddress)

    override suspend fun initialize() = initializeRoku()

    override suspend fun disconnect() = disconnectRoku()

    override fun sendKeyboardText(text: String) = sendKeyboardTextRoku(text)

    override fun sendPin(limit: Int) { }

    /**
     * name is dropped, and only the IDs reach the one-argument launchApp.
     */
    override suspend fun launchApp(appIds: List<String>, name: String): Boolean = launchApp(appIds)

    /**
     * The command becomes its Roku key string first, so the String form of sendKeyPress runs here,
     * not this method again.
     */
    override fun sendKeyPress(key: RemoteCommand) =
        sendKeyPress(RemoteKeyCodes.keyToCommand(key, DeviceType.Roku))

    override fun getItems(): List<AppItem> = apps
}
