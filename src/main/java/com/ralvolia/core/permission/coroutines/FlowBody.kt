@file:JvmName("FlowExtensionsKt")

package com.ralvolia.core.permission.coroutines

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import permissions.PermissionChecker
import permissions.PermissionListener

/** Emits every list reported to a listener on this checker until the collector stops. */
internal fun PermissionChecker.flow(): Flow<List<Any>> = callbackFlow {
    // trySend does not suspend, so the listener callback never blocks, and a failed send is
    // ignored.
    val listener = PermissionListener { list -> trySend(list) }
    register(listener)
    // The flow stays open until cancelled or closed, and only then is the listener unregistered.
    awaitClose { unregister() }
}
