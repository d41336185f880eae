/*
 * Builds a new entity from domain user data instead of copying an existing one. Each history
 * device is mapped to its entity form, and both flags are carried over.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.domain.models.UserData
import mappers.toDeviceEntity

internal fun copy(userData: UserData): UserDataEntity {
    return UserDataEntity(
        connectionHistory = userData.connectionHistory.map { it.toDeviceEntity() },
        hasShownSupportedDevicesDialog = userData.hasShownSupportedDevicesDialog,
        isHapticEnabled = userData.isHapticsEnabled
    )
}
