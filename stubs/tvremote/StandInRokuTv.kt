// Stands in for a Roku TV on the local network: its SSDP answer (a LOCATION header pointing at its
// device description) and its External Control API over HTTP (/query/apps, /query/icon/ID,
// /keypress/KEY, /launch/ID), as RokuService and the remote's discovery send them. It runs on
// a loopback address of its own (`host`, see onFreeLoopback); point discovery at `host` and
// `ssdpPort` through the remote.ssdp.host and remote.ssdp.port settings, and control at `host` (the
// HTTP port is the one the control API uses, 8060, unless another is given).
package tvremote

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import java.util.zip.Deflater

class StandInRokuTv private constructor(
    private val server: HttpServer,
    private val ssdp: DatagramSocket,
) {
    /** Each request as "METHOD /path", in arrival order. */
    val requests = CopyOnWriteArrayList<String>()

    val httpPort: Int get() = server.address.port
    val host: String get() = server.address.address.hostAddress
    val ssdpPort: Int get() = ssdp.localPort

    fun stop() {
        server.stop(0)
        ssdp.close()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add("${exchange.requestMethod} $path")
        val (type, body) = when {
            path == "/description.xml" -> "text/xml" to DESCRIPTION.toByteArray()
            path == "/query/apps" -> "text/xml" to APPS.toByteArray()
            path.startsWith("/query/icon/") -> "image/png" to PNG
            path.startsWith("/keypress/") || path.startsWith("/launch/") -> "text/plain" to ByteArray(0)
            else -> {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
                return
            }
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        exchange.close()
    }

    companion object {
        const val UDN = "uuid:roku:ecp:STANDIN0001"

        private val DESCRIPTION = """
            <?xml version="1.0" encoding="UTF-8"?>
            <root xmlns="urn:schemas-upnp-org:device-1-0">
            <device>
            <friendlyName>Stand-in Roku</friendlyName>
            <manufacturer>Roku</manufacturer>
            <UDN>$UDN</UDN>
            </device>
            </root>
        """.trimIndent()

        private val APPS = """
            <?xml version="1.0" encoding="UTF-8" ?>
            <apps>
            <app id="12" type="appl" version="4.1.1">Stand-in Movies</app>
            <app id="837" type="appl" version="2.0.0">Stand-in Music</app>
            </apps>
        """.trimIndent()

        /** A 1 x 1 grey PNG. */
        val PNG: ByteArray = run {
            fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
                val typed = type.toByteArray() + data
                out.write(int(data.size))
                out.write(typed)
                out.write(int(CRC32().apply { update(typed) }.value.toInt()))
            }
            val header = int(1) + int(1) + byteArrayOf(8, 0, 0, 0, 0)
            val deflater = Deflater().apply { setInput(byteArrayOf(0, 0x80.toByte())); finish() }
            val pixels = ByteArray(64).let { it.copyOf(deflater.deflate(it)) }
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
            chunk(out, "IHDR", header)
            chunk(out, "IDAT", pixels)
            chunk(out, "IEND", ByteArray(0))
            out.toByteArray()
        }

        private fun int(value: Int) = byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())

        /** Starts the TV on a loopback address of its own; the HTTP port defaults to the control API's 8060, SSDP to a free one. */
        fun start(httpPort: Int = 8060): StandInRokuTv = onFreeLoopback { loopback ->
            val server = HttpServer.create(InetSocketAddress(loopback, httpPort), 0)
            val ssdp = DatagramSocket(InetSocketAddress(loopback, 0))
            val tv = StandInRokuTv(server, ssdp)
            server.createContext("/") { tv.answer(it) }
            server.start()
            answerSsdpSearches(ssdp, "http://${tv.host}:${tv.httpPort}/description.xml", UDN, listOf("roku:ecp", "upnp:rootdevice"))
            tv
        }
    }
}
