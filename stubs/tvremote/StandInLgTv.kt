// Stands in for an LG webOS TV on the local network: its control WebSocket (port 3000: the
// register / client-key handshake, the pointer-input socket path, the launch-point list, launch,
// text input and PIN requests) and its pointer socket (button frames), as LgService sends them,
// plus the app icons over plain HTTP. It runs on a loopback address of its own (`host`, see
// onFreeLoopback); point the service at `host` (the port is the control API's 3000 unless another
// is given).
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

    val port: Int get() = server.port
    val host: String get() = serverSocket.inetAddress.hostAddress

    fun stop() = server.stop()

    private fun answer(text: String): String? = when {
        "\"register\"" in text -> """{"type":"registered","id":"register_0","payload":{"client-key":"$CLIENT_KEY"}}"""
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

        /** Starts the TV on a loopback address of its own, on the control API's port 3000 unless another is given (0 picks a free one). */
        fun start(port: Int = 3000): StandInLgTv =
            onFreeLoopback { StandInLgTv(ServerSocket(port, 50, it)) }.also { it.server.start() }
    }
}
