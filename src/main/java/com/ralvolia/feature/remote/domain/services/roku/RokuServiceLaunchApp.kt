/*
 * Launches an app by numeric channel id, via HTTP POST when connected or otherwise as a JSON
 * launch request over the service WebSocket, and returns whether sending succeeded.
 */
package com.ralvolia.feature.remote.domain.services.roku

import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.jalvovia.HttpHelper
import timber.log.Timber

internal suspend fun RokuService.launchApp(appIds: List<String>): Boolean =
    withContext(Dispatchers.IO) {
        // Only the first id is used; an empty list returns true without sending, and a non-numeric
        // id makes toLong throw.
        val appId = appIds.firstOrNull()?.toLong() ?: return@withContext true

        if (connected) {
            val response =
                HttpHelper.httpPost(
                    "http://$ipAddress:8060/launch/$appId",
                )

            // Any status other than 200 counts as failure.
            response == HttpURLConnection.HTTP_OK
        } else {
            if (!service.isAuthenticated) {
                Timber.Forest.e("WebSocket not authenticated, cannot send command")
                service.connect()
            }
            val command =
                """
                {
                    "request": "launch",
                    "param-channel-id": "$appId",
                    "request-id": "${service.requestId++}"
                }
                """.trimIndent()
            // A missing socket counts as a failed send.
            val success = service.webSocket?.send(command) ?: false
            Timber.Forest.d("Sent keypress command: $command, success: $success")
            success
        }
    }
