package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Launches an application on the LG TV by its application IDs.
 *
 * For each of the given [appIds] this function constructs a JSON launch request
 * and sends it to the LG TV via the main WebSocket connection.
 *
 * @param appIds The identifiers of the application to launch.
 * @return Always `true`; sending does not guarantee the app will launch on the TV.
 */
internal suspend fun LgService.launchApp(appIds: List<String>): Boolean = withContext(Dispatchers.IO) {
    // Each id gets its own request. An empty list sends nothing but still returns true.
    appIds.forEach { appId ->
        Timber.d("appId: $appId")
        val launchMessage = """
                {
                    "id": "00000003", 
                    "type": "request", 
                    "uri": "ssap://system.launcher/launch", 
                    "payload": {"id": "$appId"}
                }
            """.trimIndent()
        // Without a main socket the request is silently dropped.
        mainSocket?.send(launchMessage)
    }
    true
}
