/*
 * Serializable stored user settings; a missing field decodes to its default: empty history,
 * haptics on, dialog not shown.
 */
package com.ralvolia.feature.remote.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UserDataEntity(
    val connectionHistory: List<DeviceEntity> = emptyList(),
    val isHapticEnabled: Boolean = true,
    val hasShownSupportedDevicesDialog: Boolean = false
)
