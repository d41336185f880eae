// Stands in for an LG webOS TV on the local network: its answer to the remote's discovery (see
// StandInDiscovery; manufacturer "LG Electronics"), its control WebSocket (port 3000: the PIN
// registration, in which the TV shows PIN on its screen and hands out a client key once that PIN
// is set, or at once to a client that registers with the key; the pointer-input socket path, the
// launch-point list, launch, text input) and its pointer socket (button frames), as LgService
// sends them, plus the app icons over plain HTTP. It runs on a loopback address of its own (`host`,
// see onFreeLoopback); point the service at `host` (the port is the control API's 3000 unless
// another is given), and discovery at `host` and `ssdpPort`.
package tvremote

import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

class StandInLgTv private constructor(private val serverSocket: ServerSocket) {
    /** Each text frame received, as "PATH TEXT", in arrival order. */
    val messages = CopyOnWriteArrayList<String>()

    private val server = StandInSocketServer(serverSocket, onOpen = {}) { socket, text ->
        messages.add("${socket.target} $text")
        if (socket.target == "/") answer(text)?.let(socket::send)
    }

    private lateinit var discovery: StandInDiscovery

    val port: Int get() = server.port
    val host: String get() = serverSocket.inetAddress.hostAddress
    val ssdpPort: Int get() = discovery.ssdpPort

    fun stop() {
        server.stop()
        discovery.stop()
    }

    private fun answer(text: String): String? = when {
        "\"register\"" in text && CLIENT_KEY in text -> REGISTERED
        // The TV shows its PIN and waits for it.
        "\"register\"" in text -> """{"type":"response","id":"register_0","payload":{"pairingType":"PIN","returnValue":true}}"""
        "ssap://pairing/setPin" in text ->
            if ("\"pin\": \"$PIN\"" in text) REGISTERED else """{"type":"error","error":"400 wrong PIN","payload":{}}"""
        "getPointerInputSocket" in text ->
            """{"type":"response","id":"00000001","payload":{"returnValue":true,"socketPath":"ws://$host:$port/pointer"}}"""
        "listLaunchPoints" in text ->
            """{"type":"response","id":"00000002","payload":{"returnValue":true,"launchPoints":[""" +
                """{"id":"standin.movies","title":"Stand-in Movies","largeIcon":"http://$host:$port/movies.png"},""" +
                """{"id":"standin.music","title":"Stand-in Music","largeIcon":"http://$host:$port/music.png"}]}}"""
        else -> """{"type":"response","payload":{"returnValue":true}}"""
    }

    companion object {
        const val CLIENT_KEY = "standin-client-key"
        const val PIN = "5678"
        const val UDN = "uuid:lg:standin0001"
        private const val REGISTERED = """{"type":"registered","id":"register_0","payload":{"client-key":"$CLIENT_KEY"}}"""

        /** Starts the TV on a loopback address of its own, on the control API's port 3000 unless another is given (0 picks a free one). */
        fun start(port: Int = 3000): StandInLgTv =
            onFreeLoopback { StandInLgTv(ServerSocket(port, 50, it)) }.also {
                it.discovery = StandInDiscovery.start(it.serverSocket.inetAddress, "Stand-in LG", "LG Electronics", UDN)
                it.server.start()
            }
    }
}
