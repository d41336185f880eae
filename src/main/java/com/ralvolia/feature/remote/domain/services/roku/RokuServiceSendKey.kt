/*
 * Sends one remote key without waiting: the work runs on scope, over HTTP when connected, else
 * through service.
 */
package com.ralvolia.feature.remote.domain.services.roku

import kotlinx.coroutines.launch
import net.jalvovia.HttpHelper

internal fun RokuService.sendKeyPress(keyValue: String) {
    scope.launch {
        if (connected) {
            HttpHelper.httpPost(
                "http://$ipAddress:8060/keypress/$keyValue",
            )
        } else {
            service.sendKeyPress(keyValue)
        }
    }
}
