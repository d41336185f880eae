// Part of the stand-in TVs (see StandInVizioTv, StandInLgTv and StandInSamsungTv): how a TV on the
// local network answers the remote's discovery. It answers each SSDP M-SEARCH for ssdp:all or for
// one of its own search targets with the LOCATION of its UPnP device description, which it serves
// over plain HTTP (friendly name, manufacturer and UDN, the fields that discovery reads), both on
// free ports of the TV's loopback address; point discovery at it through the remote.ssdp.host and
// remote.ssdp.port settings.
package tvremote

import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress

class StandInDiscovery private constructor(private val description: HttpServer, private val ssdp: DatagramSocket) {
    val ssdpPort: Int get() = ssdp.localPort

    fun stop() {
        description.stop(0)
        ssdp.close()
    }

    companion object {
        /** What a smart TV's media renderer answers besides ssdp:all. */
        val TV_TARGETS = listOf("upnp:rootdevice", "urn:schemas-upnp-org:device:MediaRenderer:1", "urn:dial-multiscreen-org:service:dial:1")

        /** Starts answering discovery for the TV at [loopback]. */
        fun start(loopback: InetAddress, friendlyName: String, manufacturer: String, udn: String): StandInDiscovery {
            val xml = """
                <?xml version="1.0" encoding="UTF-8"?>
                <root xmlns="urn:schemas-upnp-org:device-1-0">
                <device>
                <friendlyName>$friendlyName</friendlyName>
                <manufacturer>$manufacturer</manufacturer>
                <UDN>$udn</UDN>
                </device>
                </root>
            """.trimIndent().toByteArray()
            val description = HttpServer.create(InetSocketAddress(loopback, 0), 0)
            description.createContext("/description.xml") { exchange ->
                exchange.sendResponseHeaders(200, xml.size.toLong())
                exchange.responseBody.use { it.write(xml) }
            }
            description.start()
            val ssdp = DatagramSocket(InetSocketAddress(loopback, 0))
            answerSsdpSearches(ssdp, "http://${loopback.hostAddress}:${description.address.port}/description.xml", udn, TV_TARGETS)
            return StandInDiscovery(description, ssdp)
        }
    }
}

/**
 * Answers each SSDP M-SEARCH that reaches [ssdp] for ssdp:all or one of [targets], on a thread of
 * its own until the socket closes, as a TV does: the search target echoed, the LOCATION of its
 * device description and its [usn]. Searches for other targets get no answer.
 */
internal fun answerSsdpSearches(ssdp: DatagramSocket, location: String, usn: String, targets: List<String>) = Thread({
    val buffer = ByteArray(1024)
    while (!ssdp.isClosed) {
        val packet = DatagramPacket(buffer, buffer.size)
        try {
            ssdp.receive(packet)
        } catch (e: Exception) {
            break
        }
        val search = String(packet.data, 0, packet.length)
        if (!search.startsWith("M-SEARCH")) continue
        val st = Regex("\r\nST: (.*?)\r\n").find(search)?.groupValues?.get(1) ?: "ssdp:all"
        if (st != "ssdp:all" && st !in targets) continue
        val bytes = "HTTP/1.1 200 OK\r\nST: $st\r\nLOCATION: $location\r\nUSN: $usn\r\n\r\n".toByteArray()
        runCatching { ssdp.send(DatagramPacket(bytes, bytes.size, packet.socketAddress)) }
    }
}, "stand-in-tv-ssdp").apply { isDaemon = true }.start()
