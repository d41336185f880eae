/*
 * Asks the TV to start pairing and stores the returned pairing request token in both the
 * repository and lastStatusCode, which sendPin and cancelPairing require before they send
 * anything.
 */
package com.ralvolia.feature.remote.domain.services.vizio

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Start pairing process with TV and store the received pairing request token.
 */
@Throws(Exception::class)
suspend fun VizioService.startPairing() {
    // Only the stored auth token is cleared here, while sessionToken keeps its value in memory.
    if (sessionToken != null) userDataRepository.clearAuthToken(udns)
    val jsonObject = JSONObject().apply {
        put("DEVICE_ID", appNameEncoded)
        put("DEVICE_NAME", appName)
    }
    val jsonString = jsonObject.toString()
    val responseBody = sendHttpPut("pairing/start", jsonString, false) ?: return
    Timber.d("putResponse: $responseBody")
    try {
        val responseJson = JSONObject(responseBody)
        val pairingReqToken = responseJson.optJSONObject("ITEM")
            ?.optInt("PAIRING_REQ_TOKEN", -1)
        // A missing ITEM gives null, and a missing or non-numeric token gives -1; in both cases
        // lastStatusCode is left unchanged.
        if (pairingReqToken == null || pairingReqToken == -1) {
            Timber.d("Pairing Request Token is missing in response")
            return
        }
        userDataRepository.updatePairingToken(pairingReqToken, udns)
        lastStatusCode = pairingReqToken
        Timber.d("Pairing Request Token received: $lastStatusCode")

    } catch (e: JSONException) {
        Timber.e(e, "JSON Parsing Error")
    } catch (e: Exception) {
        Timber.e(e, "Unexpected error while handling auth token")
    }
}
