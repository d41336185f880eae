package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Sends text to the LG TV's input field.
 *
 * This function constructs a JSON message to insert the provided text into the currently focused input field on the LG TV.
 * The message is sent through the main socket connection.
 *
 * @param text The text string to be sent to the LG TV.
 */
internal fun LgService.sendKeyboardText(text: String) {
    scope.launch {
        // The text is quoted so that quotes, backslashes and line breaks keep the JSON valid
        val message = """
            {
                "id": "00000004", 
                "type": "request", 
                "uri": "ssap://com.webos.service.ime/insertText", 
                "payload": {"text": ${JSONObject.quote(text)},"replace":"true"}
            }
        """.trimIndent()
        // Dropped without a main socket.
        mainSocket?.send(message)
        // The full text goes to the log.
        Timber.d("Sending keyboard text: $text")
    }
}
