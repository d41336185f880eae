/*
 * Downloads one app icon from the device's HTTP interface on port 8060 and decodes it, logging and
 * returning null on any failure.
 */
package com.ralvolia.feature.remote.domain.services.roku

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

internal fun RokuService.fetchAppIcon(appId: String): Bitmap? {
    val imageUrl = "http://$ipAddress:8060/query/icon/$appId"
    return try {
        val connection = URL(imageUrl).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000

        // decodeStream can itself return null for data it cannot decode, and disconnect runs only
        // when decoding returns without throwing.
        BitmapFactory.decodeStream(connection.inputStream).also { connection.disconnect() }
    } catch (e: Exception) {
        Timber.Forest.e("Failed to fetch app icon for $imageUrl", e)
        null
    }
}
