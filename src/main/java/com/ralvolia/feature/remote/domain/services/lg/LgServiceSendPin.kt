package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends the pairing PIN to the LG TV.
 *
 * This function is used during the device pairing process. It constructs a JSON payload
 * containing the [pin] and sends it over the main WebSocket connection.
 *
 * @param pin The PIN to be sent for pairing.
 */
internal fun LgService.sendPin(pin: Int) {
    scope.launch {
        // The Int is written inside quotes, so 1234 reaches the TV as the JSON string "1234".
        // Digits need no escaping.
        val registrationPayload = """
            {
              "type": "request",
              "uri": "ssap://pairing/setPin",
              "payload": {
                "pin": "$pin"
              }
            }
        """.trimIndent()
        // Dropped without a main socket. The log line is written either way.
        mainSocket?.send(registrationPayload)
        Timber.d("Sent registration payload to LG TV")
    }
}
