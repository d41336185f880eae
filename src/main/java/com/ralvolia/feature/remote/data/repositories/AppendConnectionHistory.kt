/*
 * Merges a device into the user data's connection history and returns a copy. The first entry in
 * list order that shares a UDN with the device, or has the same device type and IP, takes the
 * device's UDNs. If no entry matches, the device is appended as a new entry.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.domain.models.Device
import mappers.toDeviceEntity

internal fun UserDataEntity.appendConnectionHistory(
    device: Device
): UserDataEntity {
    // Set on the first match so that later entries are not also merged, and one device updates at
    // most one entry.
    var foundInHistory = false
    val out = connectionHistory.map { old ->

        if (!foundInHistory && old.udns.any { it in device.udns }) {
            foundInHistory = true
            old.copy(
                ip = device.ip,
                udns = (old.udns + device.udns).distinct()
            )
        } else if (!foundInHistory && old.deviceType == device.deviceType && old.ip == device.ip) {
            foundInHistory = true
            old.copy(
                udns = (old.udns + device.udns).distinct()
            )
        } else {
            old
        }
    }

    return copy(
        connectionHistory = if (foundInHistory) {
            out
        } else {
            out + device.toDeviceEntity()
        }
    )
}
