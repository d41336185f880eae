/*
 * Probes HTTP control by reading the app list and records the outcome in connected, which the
 * other functions use to choose HTTP or service.
 */
package com.ralvolia.feature.remote.domain.services.roku

import java.net.HttpURLConnection
import java.net.URL

internal fun RokuService.setPermissionsGranted() {
    try {
        val url = "http://$ipAddress:8060/query/apps"
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000

        // Reading the app list succeeds only when the device allows HTTP control
        connection.inputStream.bufferedReader().use { it.readText() }

        connection.disconnect()
        this.connected = true
    } catch (e: Exception) {
        // Any error, including a 5-second timeout, selects the service path.
        this.connected = false
    }
}
