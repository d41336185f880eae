/*
 * Sends an authenticated app-launch request built from a namespace and app ID, and counts any
 * response containing "Success", in any case, as a launch.
 */
package com.ralvolia.feature.remote.domain.services.vizio

import org.json.JSONObject
import timber.log.Timber

@Throws(Exception::class)
suspend fun VizioService.launchApp(appIds: List<String?>): Boolean {
    // Launches the app with the provided namespace and appID
    val namespace = appIds.getOrNull(0) ?: return true
    val appID = appIds.getOrNull(1) ?: return true
    val value = JSONObject().apply {
        put("MESSAGE", "None")
        put("NAME_SPACE", namespace)
        put("APP_ID", appID)
    }
    val jsonObject = JSONObject().apply {
        put("VALUE", value)
    }
    val jsonString = jsonObject.toString()
    val responseBody = sendHttpPut("app/launch", jsonString, true)
    if (responseBody == null || !responseBody.contains("Success", ignoreCase = true)) {
        Timber.d( "Failed to launch app.")
        return false
    }
    return true
}
