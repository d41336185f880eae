// Stands in for a Samsung Tizen TV on the local network: its answer to the remote's discovery (see
// StandInDiscovery; manufacturer "Samsung Electronics"), its remote-control WebSocket over TLS
// (port 8002: the channel connect event that hands out a token on first pairing, held until the TV's
// user allows the remote when the TV is started asking, then key and text commands) and its REST API over HTTP (port 8001: device info with the Wi-Fi MAC and power
// state, app launch), as SamsungRemoteService sends them. It runs on a loopback address of its own
// (`host`, see onFreeLoopback) with a self-signed certificate of its own; point the service at `host`,
// and discovery at `host` and `ssdpPort`.
package tvremote

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class StandInSamsungTv private constructor(
    private val http: HttpServer,
    private val sockets: StandInSocketServer,
    private val discovery: StandInDiscovery,
) {
    /** Each WebSocket text frame and HTTP request, as "TARGET TEXT" or "METHOD /path", in arrival order. */
    val messages = CopyOnWriteArrayList<String>()

    val host: String get() = http.address.address.hostAddress
    val ssdpPort: Int get() = discovery.ssdpPort

    /** Each remote-control WebSocket opened, in order. */
    val clients = CopyOnWriteArrayList<StandInSocket>()

    /** New clients that the TV asks its user to allow, when started asking; [allow] lets them in. */
    private val asking = CopyOnWriteArrayList<StandInSocket>()
    private var asks = false

    /** Whether a new client waits for the TV's user to allow it. */
    val isAsking: Boolean get() = asking.isNotEmpty()

    /** The TV's user allows the waiting clients: each gets the connect event with its token. */
    fun allow() {
        asking.toList().forEach { socket -> asking.remove(socket); socket.send(connectEvent(TOKEN)) }
    }

    fun stop() {
        http.stop(0)
        sockets.stop()
        discovery.stop()
    }

    companion object {
        const val TOKEN = "15731573"
        const val WIFI_MAC = "AA:BB:CC:00:11:22"
        const val UDN = "uuid:samsung:standin0001"

        private fun connectEvent(token: String?) =
            """{"event":"ms.channel.connect","data":{"id":"standin"${token?.let { ""","token":"$it"""" } ?: ""},"clients":[]}}"""

        /**
         * Starts the TV on loopback, on the API's ports 8002 (WebSocket) and 8001 (HTTP) unless others
         * are given; [asking] holds a new client's token until [allow].
         */
        fun start(socketPort: Int = 8002, httpPort: Int = 8001, asking: Boolean = false): StandInSamsungTv {
            lateinit var tv: StandInSamsungTv
            val (serverSocket, http) = onFreeLoopback { loopback ->
                val serverSocket = StandInVizioTv.sslContext().serverSocketFactory.createServerSocket(socketPort, 50, loopback)
                try {
                    serverSocket to HttpServer.create(InetSocketAddress(loopback, httpPort), 0)
                } catch (e: java.net.BindException) {
                    serverSocket.close()
                    throw e
                }
            }
            val sockets = StandInSocketServer(
                serverSocket,
                onOpen = { socket ->
                    tv.clients.add(socket)
                    when {
                        // A client known by the token that it was given is let in without asking.
                        "token=$TOKEN" in socket.target -> socket.send(connectEvent(null))
                        tv.asks -> tv.asking.add(socket)
                        else -> socket.send(connectEvent(TOKEN))
                    }
                },
                // A client that the TV's user has not allowed yet is not listened to.
                onText = { socket, text -> if (socket !in tv.asking) tv.messages.add("${socket.target} $text") },
            )
            http.createContext("/") { exchange ->
                tv.messages.add("${exchange.requestMethod} ${exchange.requestURI.path}")
                exchange.requestBody.use { it.readBytes() }
                val body = if (exchange.requestURI.path == "/api/v2/")
                    """{"device":{"name":"Stand-in Samsung","wifiMac":"$WIFI_MAC","PowerState":"on"}}""".toByteArray()
                else """{"ok":true}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            tv = StandInSamsungTv(http, sockets, StandInDiscovery.start(http.address.address, "Stand-in Samsung", "Samsung Electronics", UDN))
            tv.asks = asking
            http.start()
            sockets.start()
            return tv
        }
    }
}
