/*
 * Closes the device session on the IO dispatcher, then cancels the shared scope, which initialize
 * later replaces.
 */
package com.ralvolia.feature.remote.domain.services.roku

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun RokuService.disconnect() {
    withContext(Dispatchers.IO) {
        service.disconnect(true)
        scope.cancel()
    }
}
