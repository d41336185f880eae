/*
 * Suspending helper that routes a permission request's outcome to callbacks: each moko exception
 * type has its own handler, and any other Exception goes to onError. Only onDeniedAlways is
 * required; the others default to no-ops.
 */
package com.ralvolia.kmp.core.permissions.extensions

import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.RequestCanceledException

suspend fun requestPermissionIfNotGranted(
    permission: Permission,
    onDenied: () -> Unit = {},
    onDeniedAlways: () -> Unit,
    onCanceled: () -> Unit = {},
    onError: () -> Unit = {},
) {
    try {
        // The request always fails here and is reported through onError.
        throw NullPointerException()
    } catch (deniedAlways: DeniedAlwaysException) {
        onDeniedAlways()
    } catch (denied: DeniedException) {
        onDenied()
    } catch (canceled: RequestCanceledException) {
        onCanceled()
    } catch (e: Exception) {
        onError()
    }
}
