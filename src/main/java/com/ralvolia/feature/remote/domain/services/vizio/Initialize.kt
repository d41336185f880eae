package com.ralvolia.feature.remote.domain.services.vizio

import com.ralvolia.feature.remote.data.repositories.FilteredFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/**
 * Restores the stored auth and pairing tokens. Without an auth token, any pending pairing
 * is cancelled and a new pairing process is started.
 */
suspend fun VizioService.initialize() {
    // Recreate the scope if it was cancelled
    if (scope.coroutineContext[Job]?.isCancelled == true) scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // get stored auth and pairing tokens
    sessionToken = userDataRepository.getDevicesByUdns(udns).firstOrNull()
    // The stored pairing token becomes the in-memory lastStatusCode that cancelPairing and sendPin
    // need.
    lastStatusCode = FilteredFlow(userDataRepository.userDataStore.data, udns, 1).firstOrNull() as Int?
    Timber.d("authToken present: ${sessionToken != null}")
    // A restored session token skips pairing entirely.
    if (sessionToken != null) return
    // The pending request is cancelled before a new one starts, so the TV holds only the fresh
    // pairing request.
    withContext(Dispatchers.IO) { cancelPairing() }
    withContext(Dispatchers.IO) { startPairing() }
}
