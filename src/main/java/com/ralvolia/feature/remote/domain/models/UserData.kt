/*
 * Holds connection history and two preferences: haptics are on and the dialog is unshown by
 * default.
 */
package com.ralvolia.feature.remote.domain.models

data class UserData(
    val connectionHistory: List<Device> = emptyList(),
    val isHapticsEnabled: Boolean = true,
    val hasShownSupportedDevicesDialog: Boolean = false,
)
