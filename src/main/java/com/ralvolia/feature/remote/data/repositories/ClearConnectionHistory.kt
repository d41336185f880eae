/*
 * Returns a copy of the user data with an empty connection history and its other fields kept.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

internal fun UserDataEntity.clearConnectionHistory(): UserDataEntity {
    return this.copy(
        connectionHistory = listOf()
    )
}
