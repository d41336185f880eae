package com.ralvolia.feature.remote.network.discovery

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Checks if any supported TV device is reachable on the local network.
 * Discovered locations are checked one after another until a supported device is found.
 */
suspend fun hasSupportedDevice(context: Context): Boolean {
    // Every target is searched before the first location is checked.
    val locations = withContext(Dispatchers.IO) {
        getDiscoveredLocations(context)
    }

    // Checking if any location belongs to a supported device
    for ((location, isRoku) in locations) {
        // Runs one location at a time and stops at the first match, but each unreachable location
        // can cost up to 10 s (5 s connect plus 5 s read).
        val isSupported = withContext(Dispatchers.IO) {
            isSupportedDevice(location, isRoku)
        }
        if (isSupported) return true
    }

    return false
}

private fun isSupportedDevice(location: String, isRoku: Boolean): Boolean {
    return try {
        val url = URL(location)
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        conn.connectTimeout = 5000
        conn.readTimeout = 5000

        val xml = conn.inputStream.bufferedReader().use { it.readText() }
        conn.disconnect()

        val manufacturer = Regex("<manufacturer>(.*?)</manufacturer>").find(xml)?.groupValues?.get(1)

        // Same maker rules as fetchDeviceInfo in DiscoverDevices.kt; the two must stay in step.
        isRoku || manufacturer?.contains("Roku", ignoreCase = true) == true ||
                manufacturer?.contains("Samsung", ignoreCase = true) == true ||
                manufacturer == "LG Electronics" ||
                manufacturer?.contains("Vizio", ignoreCase = true) == true
    } catch (e: Exception) {
        Timber.e("Failed to fetch device info for $location, $e")
        false
    }
}
