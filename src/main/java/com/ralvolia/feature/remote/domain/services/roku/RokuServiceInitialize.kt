/*
 * Prepares the service for use: it restores a usable scope, probes whether HTTP control works,
 * then either opens the service connection or loads the app list.
 */
package com.ralvolia.feature.remote.domain.services.roku

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

suspend fun RokuService.initialize() {
    withContext(Dispatchers.IO) {
        // A cancelled scope (after disconnect) is replaced with a fresh one
        if (scope.coroutineContext[Job]?.isCancelled == true) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
        withContext(Dispatchers.IO) {
            setPermissionsGranted()
        }
        // setPermissionsGranted sets connected, so it must run before this branch; false means
        // control goes through service instead of HTTP.
        if (!connected) {
            service.connect()
        } else {
            withContext(Dispatchers.IO) {
                setAppItems()
            }
        }
    }
}
