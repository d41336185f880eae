/*
 * Returns a copy in which the given MAC address, which may be null, is set on each history entry
 * sharing any UDN with the list.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.updateMacAddress(macAddress: String?, udns: List<String>): UserDataEntity {
    return this.copy(
        connectionHistory = this.connectionHistory.map {
            if (it.udns.any { udn -> udn in udns }) {
                it.copy(macAddress = macAddress)
            } else {
                it
            }
        }
    )
}
