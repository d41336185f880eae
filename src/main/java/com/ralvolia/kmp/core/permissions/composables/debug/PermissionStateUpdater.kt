/*
 * Refreshes two caller-owned Compose state holders from the permissions controller for one
 * permission, so the UI can show whether it is granted and its current state.
 */
package com.ralvolia.kmp.core.permissions.composables.debug

import androidx.compose.runtime.MutableState
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// FUNÇÃO PARA ATUALIZAR O ESTADO DA PERMISSÃO
object PermissionStateUpdater {

    fun updatePermissionState(
        permission: Permission,
        permissionsController: PermissionsController,
        scope: CoroutineScope,
        permissionGrantedState: MutableState<Boolean>,
        permissionState: MutableState<PermissionState>
    ) {
        // The work is launched rather than awaited, so the function returns at once and the
        // holders change later; the granted flag is written before the state, so for a moment the
        // two can disagree.
        scope.launch {
            permissionGrantedState.value =
                permissionsController.isPermissionGranted(permission)
            permissionState.value =
                permissionsController.getPermissionState(permission)
        }
    }
}
