/*
 * Carries one discovered device's details; every field is nullable, so callers must handle missing
 * values.
 */
package com.ralvolia.feature.remote.network.discovery.models

import com.ralvolia.feature.remote.network.utils.DeviceType

data class DiscoveryDeviceInfo(
    val friendlyName: String?,
    val udn: String?,

    val deviceType: DeviceType?,

    val ip: String?,
    val macAddress: String?
)
