package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Waits 10 seconds after a failure of the secondary WebSocket and then reconnects it.
 */
internal suspend fun LgService.reconnectSecondaryAfterFailure() {
    // Same 10-second pause as the main socket before retrying.
    delay(10.seconds)
    LgService.connectSecondary(this)
}
