/*
 * Sends one SSDP M-SEARCH per search target and gathers the LOCATION URLs that devices answer
 * with. getDiscoveredLocations checks the network type, then runs sendSsdpSearch for every target
 * concurrently, each writing into one shared set. Each pair holds the URL and whether it came from
 * the roku:ecp search.
 */
package com.ralvolia.feature.remote.network.discovery

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Returns an empty set when there is no active network, no capabilities, or the transport is
 * neither Wi-Fi nor Ethernet.
 */
suspend fun getDiscoveredLocations(context: Context): Set<Pair<String, Boolean>> {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)

    // Only perform discovery on Wi-Fi or Ethernet
    val isWifiOrEthernet = capabilities?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false

    if (!isWifiOrEthernet) return emptySet()

    // The SSDP group and port can be set (remote.ssdp.host, remote.ssdp.port) to reach a TV on
    // another interface, such as a stand-in TV on loopback.
    val ssdpAddress = System.getProperty("remote.ssdp.host", "239.255.255.250")
    val ssdpPort = System.getProperty("remote.ssdp.port", "1900").toInt()
    val searchTargets = listOf(
        "ssdp:all",
        "urn:schemas-upnp-org:device:MediaRenderer:1",
        "urn:dial-multiscreen-org:service:dial:1",
        "upnp:rootdevice",
        "urn:schemas-sony-com:service:X_Telepathy:1",
        "urn:schemas-kinoma-com:device:shell:1",
        "roku:ecp"
    )

    // Shared by all search coroutines, so every add is synchronized on the set itself; the same
    // URL seen from roku:ecp and from ssdp:all gives two pairs that differ only in the flag.
    val locations = mutableSetOf<Pair<String, Boolean>>()

    coroutineScope {
        searchTargets.map { st ->
            async {
                sendSsdpSearch(st, ssdpAddress, ssdpPort, locations)
            }
        }.awaitAll()
    }

    return locations
}

private fun sendSsdpSearch(
    st: String,
    ssdpAddress: String,
    ssdpPort: Int,
    locations: MutableSet<Pair<String, Boolean>>
) {
    val isRokuTarget = st == "roku:ecp"
    try {
        DatagramSocket().use { socket ->
            socket.soTimeout = 3000
            val address = InetAddress.getByName(ssdpAddress)

            val msearch = "M-SEARCH * HTTP/1.1\r\n" +
                    "HOST: $ssdpAddress:$ssdpPort\r\n" +
                    "MAN: \"ssdp:discover\"\r\n" +
                    "ST: $st\r\n" +
                    "MX: 3\r\n\r\n"

            val buffer = msearch.toByteArray(StandardCharsets.UTF_8)
            val packet = DatagramPacket(buffer, buffer.size, address, ssdpPort)

            socket.send(packet)

            // Listens for roughly three seconds, but a single receive can block up to the same
            // 3000 ms socket timeout.
            val startTime = System.currentTimeMillis()
            val timeout = 3000L

            while (System.currentTimeMillis() - startTime < timeout) {
                try {
                    // Answers longer than 1024 bytes are cut off, so a LOCATION header past that
                    // point is lost.
                    val receiveBuffer = ByteArray(1024)
                    val receivePacket = DatagramPacket(receiveBuffer, receiveBuffer.size)
                    socket.receive(receivePacket)

                    val response = String(receivePacket.data, 0, receivePacket.length)
                    val location = extractLocation(response)
                    if (location != null) {
                        synchronized(locations) {
                            locations.add(Pair(location, isRokuTarget))
                        }
                    }
                } catch (e: Exception) {
                    // A receive timeout also lands here, so the first quiet gap ends listening for
                    // this target.
                    Timber.e("SSDP", "Error receiving packet for $st", e)
                    break
                }
            }
        }
    } catch (e: Exception) {
        // Errors stay inside this target, so the other searches and the collected set are
        // unaffected.
        Timber.e("SSDP", "Failed to send discovery request for $st", e)
    }
}
