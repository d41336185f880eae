package com.ralvolia.feature.remote.domain.services.lg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Initializes the LG TV service connection.
 *
 * This suspend function recreates the coroutine scope if it has been cancelled,
 * resets the manual disconnect flag, retrieves the client key from the user data repository,
 * and then attempts to connect to the LG TV.
 */
internal suspend fun LgService.initialize() {
    withContext(Dispatchers.IO) {
        // A scope cancelled by disconnect() cannot start new work, so it is rebuilt. SupervisorJob
        // keeps one failed child from cancelling the rest.
        if (scope.coroutineContext[Job]?.isCancelled == true) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
        manualDisconnect = false
        // Only the first value the flow emits is used; null if it completes empty.
        clientKey = userDataRepository.getDevicesByUdns(udns).firstOrNull()
        LgService.connect(this@initialize)
    }
}
