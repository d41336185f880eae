/*
 * Returns a copy without any history entry that shares a UDN with the given list; an empty list
 * removes nothing.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.removeConnectionHistory(udns: List<String>): UserDataEntity {
    return this.copy(
        connectionHistory = this.connectionHistory.filter {
            it.udns.none { it in udns }
        }
    )
}
