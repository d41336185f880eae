/*
 * Returns a copy in which the given auth token, which may be null, is set on each history entry
 * sharing a UDN with the list.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.updateAuthToken(authToken: String?, udns: List<String>): UserDataEntity {
    return this.copy(
        connectionHistory = this.connectionHistory.map {
            if (it.udns.any { udn -> udn in udns }) {
                it.copy(authToken = authToken)
            } else {
                it
            }
        }
    )
}
