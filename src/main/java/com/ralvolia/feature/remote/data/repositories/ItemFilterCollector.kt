package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.DeviceEntity
import com.ralvolia.feature.remote.data.models.UserDataEntity
import kotlinx.coroutines.flow.FlowCollector

// Emits the auth token of the first known device sharing any UDN with targetUdns, or null.
class ItemFilterCollector(private val downstream: FlowCollector<String?>, private val targetUdns: List<String>) : FlowCollector<UserDataEntity> {
    override suspend fun emit(value: UserDataEntity) {
        return downstream.emit(
            value.connectionHistory.firstOrNull { device: DeviceEntity ->
                device.udns.any { udn -> udn in targetUdns }
            }?.authToken
        )
    }
}
