package com.ralvolia.feature.remote.domain.services.vizio

import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Helper method to submit authentication code and retrieve auth token.
 */

@Throws(Exception::class)
suspend fun VizioService.sendPin(pin: Int) {
    // Without a pairing request token there is no challenge to answer.
    if (lastStatusCode == null) return
    val jsonObject = JSONObject().apply {
        put("DEVICE_ID", appNameEncoded)
        put("CHALLENGE_TYPE", 1)
        put("RESPONSE_VALUE", pin.toString())
        put("PAIRING_REQ_TOKEN", lastStatusCode)
    }
    val jsonString = jsonObject.toString()
    // A network failure or null body ends here without changing any token.
    val responseBody = sendHttpPut("pairing/pair", jsonString, false) ?: return
    try {
        val responseJson = JSONObject(responseBody)
        // A missing ITEM gives null and a missing AUTH_TOKEN gives "", and both are rejected
        // below.
        val authToken = responseJson.optJSONObject("ITEM")?.optString("AUTH_TOKEN", "")
        if (authToken.isNullOrBlank()) {
            Timber.d("Auth Token is missing or empty in response")
            return
        }
        // The in-memory copy is set before the token is persisted: the stored token is what tells
        // the screen the device is connected, and a key sent from then on needs it.
        sessionToken = authToken
        userDataRepository.updateAuthToken(udns, authToken)
        Timber.d("Auth Token received")
    } catch (e: JSONException) {
        Timber.e(e, "JSON Parsing Error")
    } catch (e: Exception) {
        Timber.e(e, "Unexpected error while handling auth token")
    }
}
