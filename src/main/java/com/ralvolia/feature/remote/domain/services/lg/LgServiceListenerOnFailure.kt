package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Handles reconnection attempts after a WebSocket connection failure.
 *
 * This function is called when the WebSocket connection fails. It implements a
 * simple retry mechanism with a 10-second delay before attempting to reconnect
 * to the LG TV.
 */
internal suspend fun LgService.reconnectAfterFailure() {
    // The 10-second pause keeps a TV that is off from being retried back to back.
    delay(10.seconds)
    LgService.connect(this)
}
