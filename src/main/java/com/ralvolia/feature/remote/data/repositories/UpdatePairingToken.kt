/*
 * Returns a copy in which the pairing token is stored on each history entry sharing a UDN with the
 * list; it is non-null here, and clearPairingToken nulls it.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.updatePairingToken(pairingToken: Int, udns: List<String>): UserDataEntity {
    return this.copy(
        connectionHistory = this.connectionHistory.map {
            if (it.udns.any { udn -> udn in udns }) {
                it.copy(pairingToken = pairingToken)
            } else {
                it
            }
        }
    )
}
