package com.ralvolia.feature.remote.data.repositories

import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.models.UserData

import kotlinx.coroutines.flow.FlowCollector

// Maps the stored user data entity to its domain model.
class UserDataMapper(private val downstream: FlowCollector<UserData>) : FlowCollector<UserDataEntity> {

    /**
     * Each entity emits exactly one UserData. History order and both flags pass through unchanged.
     */
    override suspend fun emit(value: UserDataEntity) {
        downstream.emit(value.toUserData())
    }
}

/**
 * The domain form of the stored user data; history order and both flags pass through unchanged.
 */
fun UserDataEntity.toUserData(): UserData =
    UserData(
        connectionHistory = connectionHistory.map {
            // Only the listed fields are copied, so a field added to DeviceEntity is dropped unless
            // it is mapped here.
            Device(
                ip = it.ip,
                friendlyName = it.friendlyName,
                nickname = it.nickname,
                udns = it.udns,
                deviceType = it.deviceType,
                authToken = it.authToken,
                pairingToken = it.pairingToken,
                isEnterPin = it.isEnterPin,
                macAddress = it.macAddress
            )
        },
        isHapticsEnabled = isHapticEnabled,
        hasShownSupportedDevicesDialog = hasShownSupportedDevicesDialog
    )
