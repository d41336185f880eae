package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.DeviceEntity
import com.ralvolia.feature.remote.data.models.UserDataEntity

import kotlinx.coroutines.flow.FlowCollector

// Emits the pairing token of the first known device sharing any UDN with targetUdns, or null.
class PairingTokenCollector(private val downstream: FlowCollector<Int?>, private val targetUdns: List<String>) : FlowCollector<UserDataEntity> {
    /**
     * Earlier connectionHistory entries win when several devices match. An empty history or empty
     * targetUdns always emits null.
     */
    override suspend fun emit(value: UserDataEntity) {
        return downstream.emit(
            value.connectionHistory.firstOrNull { device: DeviceEntity ->
                device.udns.find { udn -> udn in targetUdns } != null
            }?.pairingToken
        )
    }
}
