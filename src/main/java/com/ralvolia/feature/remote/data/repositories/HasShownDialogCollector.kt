/*
 * Narrows a flow of user data records to whether the supported-devices dialog was shown, one
 * Boolean per record.
 */
package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity

import kotlinx.coroutines.flow.FlowCollector

class HasShownDialogCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<UserDataEntity> {
    override suspend fun emit(value: UserDataEntity) {
        return downstream.emit(value.hasShownSupportedDevicesDialog)
    }
}
