/*
 * Runs one debug permission request and reports the outcome through Compose state and a snackbar.
 * invoke hands requestPermissionIfNotGranted three callbacks, for soft denial, hard denial and
 * cancellation. Each callback refreshes the shared granted and state holders through
 * PermissionStateUpdater and shows a short message. A final refresh runs after the request in
 * every case, so a denied or cancelled outcome launches two refreshes.
 */
package com.ralvolia.kmp.core.permissions.composables.debug

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.core.permissions.composables.debug.PermissionStateUpdater.updatePermissionState
import com.ralvolia.kmp.core.permissions.extensions.requestPermissionIfNotGranted
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MutableState holders belong to the caller and are written from coroutines in coroutineScope,
 * so whatever reads them recomposes once a refresh finishes; this class only keeps references to
 * them.
 */
class PermissionTestAction(
    private val permissionsController: PermissionsController,
    private val permissionToTest: Permission,
    private val coroutineScope: CoroutineScope,
    private val permissionGranted: MutableState<Boolean>,
    private val permissionState: MutableState<PermissionState>,
    private val snackbarHostState: SnackbarHostState,
    private val showOpenSettingsDialog: MutableState<Boolean>
) {
    /**
     * Suspends for as long as requestPermissionIfNotGranted does; if that call throws, the
     * exception still reaches the caller, but only after the finally block has launched the
     * refresh.
     */
    suspend operator fun invoke() {
        try {
            // The three lambdas are passed by position in the order soft denial, hard denial,
            // cancellation, so reordering them would send outcomes to the wrong handler and
            // message.
            requestPermissionIfNotGranted(
                permissionToTest,
                {
                    onSoftDenied(
                        coroutineScope,
                        permissionGranted,
                        permissionState,
                        permissionsController,
                        permissionToTest,
                        snackbarHostState
                    )
                },
                {
                    onHardDenied(
                        coroutineScope,
                        permissionGranted,
                        permissionState,
                        showOpenSettingsDialog,
                        permissionsController,
                        permissionToTest,
                        snackbarHostState
                    )
                },
                {
                    onCancelled(
                        coroutineScope,
                        permissionGranted,
                        permissionState,
                        permissionsController,
                        permissionToTest,
                        snackbarHostState
                    )
                }
            )
        } finally {
            // Always update the permission state after attempting the request
            updatePermissionState(permissionToTest, permissionsController, coroutineScope, permissionGranted, permissionState)
        }
    }

    /**
     * The handlers take every dependency as a parameter instead of reading instance fields, so
     * onCancelled and onSoftDenied can be called without a PermissionTestAction.
     */
    companion object {
        fun onCancelled(
            scope: CoroutineScope,
            permissionGranted: MutableState<Boolean>,
            permissionState: MutableState<PermissionState>,
            permissionsController: PermissionsController,
            permissionToTest: Permission,
            snackbarHostState: SnackbarHostState
        ) {
            updatePermissionState(
                permissionToTest,
                permissionsController,
                scope,
                permissionGranted,
                permissionState
            )
            // showSnackbar suspends until the message is dismissed, so it runs in its own
            // coroutine and the handler returns at once.
            scope.launch {
                snackbarHostState.showSnackbar("Cancel")
            }
        }

        fun onSoftDenied(
            scope: CoroutineScope,
            permissionGranted: MutableState<Boolean>,
            permissionState: MutableState<PermissionState>,
            permissionsController: PermissionsController,
            permissionToTest: Permission,
            snackbarHostState: SnackbarHostState
        ) {
            updatePermissionState(
                permissionToTest,
                permissionsController,
                scope,
                permissionGranted,
                permissionState
            )
            scope.launch {
                snackbarHostState.showSnackbar("SoftDeny. Can ask again")
            }
        }

        /**
         * Unlike the other two handlers it also sets showOpenSettingsDialog, and being private it
         * is reachable only from invoke.
         */
        private fun onHardDenied(
            scope: CoroutineScope,
            permissionGranted: MutableState<Boolean>,
            permissionState: MutableState<PermissionState>,
            showOpenSettingsDialog: MutableState<Boolean>,
            permissionsController: PermissionsController,
            permissionToTest: Permission,
            snackbarHostState: SnackbarHostState
        ) {
            updatePermissionState(
                permissionToTest,
                permissionsController,
                scope,
                permissionGranted,
                permissionState
            )
            scope.launch {
                snackbarHostState.showSnackbar("Hard Deny. Cannot ask again")
            }
            // Set synchronously, so the dialog flag changes before the launched refresh and
            // snackbar coroutines have run.
            showOpenSettingsDialog.value = true
        }
    }
}
