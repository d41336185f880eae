/*
 * Looks up the device's public IP address from api.ipify.org and falls back to the timestamped
 * pair in AppUtils.cachedIp when the lookup fails or times out. Each successful lookup refreshes
 * that pair, so the fallback is always the last address fetched.
 */
package com.ralvolia.core.analytics.util

import app.compose.geometry.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.net.URL
import kotlin.time.Duration.Companion.seconds

object Ipify {

    /**
     * Returns the fresh address, or the cached one if it is younger than maxAge milliseconds, else
     * null. For example, with maxAge 60000 a cache written 30 s ago is returned, but one written
     * 90 s ago is not.
     */
    suspend fun getIpAddress(maxAge: Long): String? = coroutineScope {

        val ip = try {
            // Null here means the whole fetch took over five seconds, connect and read included;
            // any thrown error becomes null through the catch below.
            val ip = withTimeoutOrNull(5.seconds) {
                fetchIpAddress()
            }
            if (ip != null) {
                AppUtils.cachedIp = System.currentTimeMillis() to ip
            }
            ip
        } catch (e: Throwable) {
            null
        }

        // Fall back to the last known address while it is younger than maxAge
        ip ?: run {
            val cached = AppUtils.cachedIp ?: return@coroutineScope null
            val (cachedTimestamp, cachedIp) = cached
            if (System.currentTimeMillis() - cachedTimestamp < maxAge) cachedIp else null
        }
    }

    /** The public address as api.ipify.org answers it, in plain text. */
    private suspend fun fetchIpAddress(): String = withContext(Dispatchers.IO) {
        val connection = URL("https://api.ipify.org").openConnection()
        // These socket limits back up the coroutine timeout, since a blocking read does not react
        // to coroutine cancellation.
        connection.connectTimeout = 5.seconds.inWholeMilliseconds.toInt()
        connection.readTimeout = 5.seconds.inWholeMilliseconds.toInt()
        // Trimmed so a trailing newline never reaches the cached address.
        connection.getInputStream().bufferedReader().use { it.readText() }.trim()
    }
}
