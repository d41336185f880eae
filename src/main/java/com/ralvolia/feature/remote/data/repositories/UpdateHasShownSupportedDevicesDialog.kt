/*
 * Returns a copy with the supported-devices dialog flag set to true; nothing here sets it back to
 * false.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.updateHasShownSupportedDevicesDialog(): UserDataEntity {
    return this.copy(
        hasShownSupportedDevicesDialog = true
    )
}
