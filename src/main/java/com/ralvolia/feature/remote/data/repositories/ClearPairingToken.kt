/*
 * Returns a copy in which every history entry sharing any UDN with the given list has its pairing
 * token nulled; an empty list changes nothing.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.clearPairingToken(udns: List<String>): UserDataEntity {
    return this.copy(
        connectionHistory = this.connectionHistory.map {
            if (it.udns.any { udn -> udn in udns }) {
                it.copy(
                    pairingToken = null
                )
            } else {
                it
            }
        }
    )
}
