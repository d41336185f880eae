/*
 * Returns a copy with the haptic setting replaced by the given value and other fields unchanged.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.updateIsHapticEnabled(isHapticEnabled: Boolean): UserDataEntity {
    return this.copy(
        isHapticEnabled = isHapticEnabled
    )
}
