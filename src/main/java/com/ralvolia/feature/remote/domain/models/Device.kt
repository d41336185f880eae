/*
 * Models one remote device: its address, names, UDN list, type, pairing and auth state, and
 * optional model, brand and OS details. Only ip, udns, deviceType and isEnterPin lack defaults, so
 * every other field may be left out.
 */
package com.ralvolia.feature.remote.domain.models

import com.ralvolia.feature.remote.network.utils.DeviceType

data class Device(
    val ip: String,
    val friendlyName: String? = null,
    val nickname: String? = null,
    val udns: List<String>,
    val deviceType: DeviceType,
    val authToken: String? = null,
    val pairingToken: Int? = null,
    val isEnterPin: Boolean,
    val macAddress: String? = null,
    // Reported with the device_connected event; discovery does not fill them yet.
    val model: String? = null,
    val brand: String? = null,
    val os: String? = null,
    val isWifi: Boolean = false,
){

    companion object {

        /**
         * A fixed sample device; model, brand and os fall back to null and isWifi to false.
         */
        val default = Device(
            ip = "10.0.0.6",
            friendlyName = "Roku 4K",
            udns = listOf("342342134"),
            deviceType = DeviceType.Roku,
            isEnterPin = false,
            authToken = null,
            macAddress = null,
            pairingToken = null,
            nickname = "Living Room TV"
        )

    }

}
