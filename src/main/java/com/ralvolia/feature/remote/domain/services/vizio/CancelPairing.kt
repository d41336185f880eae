package com.ralvolia.feature.remote.domain.services.vizio

import org.json.JSONObject
import timber.log.Timber

/**
 * Helper method to cancel pairing request without getting an auth token.
 */
@Throws(Exception::class)
suspend fun VizioService.cancelPairing() {
    // helper method to cancel pairing request without getting an auth token.
    if (sessionToken != null || lastStatusCode == null) {
        // Nothing to cancel when a session token already exists or no pairing request token is
        // known.
        return
    }
    Timber.d("Canceling pairing...")
    val jsonObject = JSONObject().apply {
        put("DEVICE_ID", appNameEncoded)
        put("CHALLENGE_TYPE", 1)
        put("RESPONSE_VALUE", "1111")
        put("PAIRING_REQ_TOKEN", lastStatusCode)
    }
    val jsonString = jsonObject.toString()
    // The pairing request token identifies which pending request the TV should drop.
    sendHttpPut("pairing/cancel", jsonString, false)
    // Only the stored pairing token is removed here.
    userDataRepository.clearPairingToken(udns)
}
