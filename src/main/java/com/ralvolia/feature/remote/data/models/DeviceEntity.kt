/*
 * Holds a device's IP address, optional names, tokens and MAC, its udns list, type and PIN-entry
 * flag as a kotlinx-serializable record.
 */
package com.ralvolia.feature.remote.data.models

import com.ralvolia.feature.remote.network.utils.DeviceType
import kotlinx.serialization.Serializable

/**
 * When decoding, ip, udns, deviceType and isEnterPin must be present, while the nullable fields
 * may be omitted and fall back to null.
 */
@Serializable
data class DeviceEntity(

    val ip: String,
    val friendlyName: String? = null,
    val nickname: String? = null,
    val udns: List<String>,
    val deviceType: DeviceType,
    val authToken: String? = null,
    val pairingToken: Int? = null,
    val isEnterPin: Boolean,
    val macAddress: String? = null
)
