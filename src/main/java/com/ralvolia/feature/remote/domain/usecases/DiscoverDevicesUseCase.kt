/*
 * Runs network discovery and merges every response that shares a device type and IP into one
 * Device. It then logs the discovered types and names to analytics and returns the devices in the
 * order each one first appeared.
 */
package com.ralvolia.feature.remote.domain.usecases

import android.content.Context
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.discovery.discoverDevices
import com.ralvolia.feature.remote.network.utils.DeviceType

class DiscoverDevicesUseCase(
    private val context: Context
) {

    suspend operator fun invoke(): List<Device> {
        val results = discoverDevices(context)
        val devices = results
            .filter { it.deviceType != null && it.ip != null }
            .groupBy { it.deviceType to it.ip }
            .mapNotNull { (key, incidents) ->
                val (type, ip) = key
                // The null check is repeated so the compiler can treat type and ip as non-null.
                if (type == null || ip == null) return@mapNotNull null
                val udns = incidents.mapNotNull { it.udn }.distinct()
                val name = incidents.firstNotNullOfOrNull { it.friendlyName } ?: "N/A"
                val mac = incidents.firstNotNullOfOrNull { it.macAddress }
                Device(
                    ip = ip,
                    friendlyName = name,
                    udns = udns,
                    deviceType = type,
                    isEnterPin = when (type) {
                        // The when has no else branch, so any new device type must be given a PIN
                        // rule here; LG and Vizio pair with a PIN.
                        DeviceType.Roku -> false
                        DeviceType.Samsung -> false
                        DeviceType.LG -> true
                        DeviceType.Vizio -> true
                    },
                    macAddress = mac
                )
            }
        Analytics.logEvent("devices_discovered") {
            this["os"] = devices.map { it.deviceType.value }
            this["devices"] = devices.map { it.friendlyName }
        }
        return devices
    }
}
