/*
 * Asks for a permission through requestPermissionIfNotGranted and, on either kind of denial, sets
 * the MutableState flag that drives the open-settings dialog.
 */
package com.ralvolia.kmp.core.permissions.composables

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.core.permissions.extensions.requestPermissionIfNotGranted
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController

// Requests the permission and flags the open-settings dialog when it is denied.
internal suspend fun requestPermissionAndShowSettings(
    permissionsController: PermissionsController?,
    permissionToRequest: Permission,
    showOpenSettingsDialog: MutableState<Boolean>
) {
    // Both denial callbacks set the flag to true and nothing here sets it back to false, so
    // clearing it falls to whoever reads it.
    requestPermissionIfNotGranted(
        permission = permissionToRequest,
        onDenied = { showOpenSettingsDialog.value = true },
        onDeniedAlways = { showOpenSettingsDialog.value = true }
    )
}
