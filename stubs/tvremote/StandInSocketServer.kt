// Part of the stand-in TVs (see StandInLgTv and StandInSamsungTv): a plain WebSocket server (RFC
// 6455 text frames, close and ping) on a server socket of this machine's loopback interface, that
// answers requests without an upgrade with the app icon as plain HTTP.
package tvremote

import java.io.DataInputStream
import java.io.OutputStream
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64

/** One open socket: its request target (path and query) and a way to send text to the client. */
class StandInSocket internal constructor(val target: String, private val output: OutputStream, private val socket: Socket) {
    fun send(text: String) = frame(output, 1, text.toByteArray())

    /** The TV goes away: the connection ends without a close frame. */
    fun drop() = socket.close()
}

class StandInSocketServer(
    private val server: ServerSocket,
    private val onOpen: (StandInSocket) -> Unit,
    private val onText: (StandInSocket, String) -> Unit,
) {
    val port: Int get() = server.localPort

    fun start() = apply { Thread(::accept, "stand-in-tv-accept").apply { isDaemon = true }.start() }

    fun stop() = server.close()

    private fun accept() {
        while (!server.isClosed) {
            val socket = try { server.accept() } catch (e: Exception) { return }
            Thread({ serve(socket) }, "stand-in-tv").apply { isDaemon = true }.start()
        }
    }

    private fun serve(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        val head = try {
            generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        } catch (e: Exception) { return }
        val target = head.firstOrNull()?.split(" ")?.getOrNull(1) ?: return
        val key = head.firstOrNull { it.startsWith("Sec-WebSocket-Key:", ignoreCase = true) }
            ?.substringAfter(":")?.trim()
        if (key == null) {
            output.write("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: ${StandInRokuTv.PNG.size}\r\nConnection: close\r\n\r\n".toByteArray())
            output.write(StandInRokuTv.PNG)
            output.flush()
            return
        }
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        output.flush()
        val client = StandInSocket(target, output, socket)
        onOpen(client)
        while (true) {
            val (opcode, payload) = try { readFrame(input) } catch (e: Exception) { return }
            when (opcode) {
                1 -> onText(client, String(payload))
                8 -> { runCatching { frame(output, 8, payload) }; return }
                9 -> frame(output, 10, payload)
            }
        }
    }

    private fun readLine(input: DataInputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    private fun readFrame(input: DataInputStream): Pair<Int, ByteArray> {
        val first = input.readUnsignedByte()
        val second = input.readUnsignedByte()
        var length = (second and 0x7F).toLong()
        if (length == 126L) length = input.readUnsignedShort().toLong()
        else if (length == 127L) length = input.readLong()
        val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
        val payload = ByteArray(length.toInt()).also { input.readFully(it) }
        if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return (first and 0x0F) to payload
    }
}

/**
 * Runs [bind] (which binds a stand-in's servers to the address it is given) on a loopback address
 * 127.x.y.z picked at random, and on another while a port is taken there (at last on the usual loopback address). The services reach a TV
 * on its make's fixed ports, so each stand-in gets an address of its own: two test runs on one
 * machine do not collide. [bind] closes what it bound before it throws.
 */
internal fun <T> onFreeLoopback(bind: (InetAddress) -> T): T {
    val random = java.util.Random()
    repeat(100) {
        val address = byteArrayOf(127, (1 + random.nextInt(254)).toByte(), random.nextInt(256).toByte(), (2 + random.nextInt(253)).toByte())
        try {
            return bind(InetAddress.getByAddress(address))
        } catch (e: BindException) {
        }
    }
    return bind(InetAddress.getLoopbackAddress())
}

internal fun frame(output: OutputStream, opcode: Int, payload: ByteArray) = synchronized(output) {
    output.write(0x80 or opcode)
    if (payload.size < 126) output.write(payload.size)
    else { output.write(126); output.write(payload.size ushr 8); output.write(payload.size and 0xFF) }
    output.write(payload)
    output.flush()
}
