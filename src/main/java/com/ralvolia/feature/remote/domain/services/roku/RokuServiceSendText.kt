/*
 * Sends text the same way as a key press, posting it in the keypress path or passing it to
 * service.
 */
package com.ralvolia.feature.remote.domain.services.roku

import kotlinx.coroutines.launch
import net.jalvovia.HttpHelper

internal fun RokuService.sendKeyboardText(text: String) {
    scope.launch {
        if (connected) {
            HttpHelper.httpPost(
                "http://$ipAddress:8060/keypress/$text",
            )
        } else {
            service.sendKeyPress(text)
        }
    }
}
