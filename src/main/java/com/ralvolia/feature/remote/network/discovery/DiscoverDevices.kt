package com.ralvolia.feature.remote.network.discovery

import android.content.Context
import com.ralvolia.feature.remote.network.discovery.models.DiscoveryDeviceInfo
import com.ralvolia.feature.remote.network.utils.DeviceType
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Discovers devices on the network and extracts detailed device information from their discovery locations.
 * This function:
 * 1. Collects SSDP/UPnP locations announced on the local network.
 * 2. Fetches the device description XML from each location in parallel.
 * 3. Parses the friendly name, UDN, manufacturer and MAC address from the XML.
 *
 * @param context The context needed to get the current network information.
 * @return List of [DiscoveryDeviceInfo] objects containing device details and addresses.
 */
suspend fun discoverDevices(context: Context): List<DiscoveryDeviceInfo> = coroutineScope {
    // Discovery finishes completely before any description is fetched, so the whole call takes at
    // least the 3 s SSDP listening window.
    val locations = withContext(Dispatchers.IO) {
        getDiscoveredLocations(context)
    }

    // Each location gets its own request, so one unresponsive device costs up to its own 5 s
    // connect plus 5 s read timeouts without delaying the others.
    val deferredDeviceInfos = locations.map { (location, isRoku) ->
        async {
            withContext(Dispatchers.IO) {
                fetchDeviceInfo(location, isRoku)
            }
        }
    }

    // Failed or unrecognised devices come back as null and are dropped. A location found under
    // both roku:ecp and another target appears twice in the set, so it is fetched twice and can
    // give two entries.
    deferredDeviceInfos.awaitAll().filterNotNull()
}

/**
 * Returns null for any fetch or parse failure and for an unknown maker; no exception reaches the
 * caller.
 */
private fun fetchDeviceInfo(location: String, isRoku: Boolean): DiscoveryDeviceInfo? {
    try {
        val url = URL(location)
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        conn.connectTimeout = 5000
        conn.readTimeout = 5000

        val xml = conn.inputStream.bufferedReader().use { it.readText() }
        conn.disconnect()

        // Each tag takes its first match only, and the pattern does not cross line breaks, so a
        // value split over lines gives null.
        val friendlyName = Regex("<friendlyName>(.*?)</friendlyName>").find(xml)?.groupValues?.get(1)
        val udn = Regex("<UDN>(.*?)</UDN>").find(xml)?.groupValues?.get(1)
        val manufacturer = Regex("<manufacturer>(.*?)</manufacturer>").find(xml)?.groupValues?.get(1)
        val macAddress = Regex("<wifiMac>(.*?)</wifiMac>").find(xml)?.groupValues?.get(1)

        // The isRoku flag takes precedence; otherwise the manufacturer decides the type
        val type = when {
            isRoku -> DeviceType.Roku
            manufacturer?.contains("Roku", ignoreCase = true) == true -> DeviceType.Roku
            manufacturer?.contains("Samsung", ignoreCase = true) == true -> DeviceType.Samsung
            // LG must match exactly and case-sensitively, unlike the other makers, which match
            // anywhere in the string ignoring case.
            manufacturer == "LG Electronics" -> DeviceType.LG
            manufacturer?.contains("Vizio", ignoreCase = true) == true -> DeviceType.Vizio
            else -> null
        }

        return if (url.host != null && type != null) {
            DiscoveryDeviceInfo(
                friendlyName = friendlyName,
                udn = udn,
                deviceType = type,
                ip = url.host,
                macAddress = macAddress
            )
        } else {
            Timber.e("Invalid device info for $location")
            null
        }
    } catch (e: Exception) {
        Timber.e("Failed to fetch device info for $location, $e")
        return null
    }
}
