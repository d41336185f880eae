/*
 * Forwards the key value unchanged as an authenticated PUT body.
 */
package com.ralvolia.feature.remote.domain.services.vizio

@Throws(Exception::class)
suspend fun VizioService.sendKeyPress(keyValue: String) {
    sendHttpPut("key_command/", keyValue, true)
}
