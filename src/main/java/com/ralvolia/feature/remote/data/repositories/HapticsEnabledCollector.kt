/*
 * Narrows a flow of user data records to the haptics flag, forwarding one Boolean per record.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

import kotlinx.coroutines.flow.FlowCollector

class HapticsEnabledCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<UserDataEntity> {
    override suspend fun emit(value: UserDataEntity) {
        // Repeated values pass through; nothing here drops duplicates.
        return downstream.emit(value.isHapticEnabled)
    }
}
