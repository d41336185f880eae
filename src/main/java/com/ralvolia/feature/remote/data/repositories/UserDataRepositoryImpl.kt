package com.ralvolia.feature.remote.data.repositories

import androidx.datastore.core.DataStore
import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.domain.models.Device

/**
 * Keeps per-device tokens and app-wide flags in one DataStore record; every write replaces the
 * whole record.
 */
class UserDataRepositoryImpl(
    private val userDataDataStore: DataStore<UserDataEntity>
) {
    /**
     * A stored entry matches when any one of its UDNs is in the given list.
     */
    fun getDevicesByUdns(udns: List<String>) =
        userDataDataStore.data.filterList { it.udnsList.any { item -> item in udns } }

    /**
     * Stored entries are matched against the UDNs of the element picked by last(), so only that
     * device decides which entries change.
     */
    suspend fun updateMacAddress(macAddress: String, devices: List<Device>) {
        userDataDataStore.updateData { userData ->
            userData.updateDeviceByUdns(
                predicate = { it.udnsList.any { item -> item in devices.debugPrint().last().udns } },
                transform = {

                    it.toBuilder()
                        .setMacAddress(macAddress)
                        .build()
                }
            )
        }
    }

    /**
     * Unlike the other per-device updates, this one matches on first() rather than last().
     */
    suspend fun updateAuthToken(devices: List<Device>, authToken: String) {
        userDataDataStore.updateData { userData ->
            userData.updateDeviceByUdns(
                predicate = { it.udnsList.any { item -> item in devices.debugPrint().first().udns } },
                transform = {

                    it.toBuilder()
                        .setAuthToken(authToken)

                        .build()
                }
            )
        }
    }

    /**
     * Sets the token to null on matching entries rather than removing them.
     */
    suspend fun clearAuthToken(devices: List<Device>) {
        userDataDataStore.updateData { userData ->
            userData.updateDeviceByUdns(
                predicate = { it.udnsList.any { item -> item in devices.debugPrint().last().udns } },
                transform = {

                    it.toBuilder()
                        .setAuthToken(null)

                        .build()
                }
            )
        }
    }


    /**
     * One-way flag: nothing in this class sets it back to false.
     */
    suspend fun updateHasShownSupportedDevicesDialog() {
        userDataDataStore.updateData { userData ->
            userData.toBuilder().setHasShownSupportedDevicesDialog(true).build()
        }
    }

    suspend fun updateIsHapticEnabled(isHapticEnabled: Boolean) {
        userDataDataStore.updateData { userData ->
            userData.toBuilder().setHapticEnabled(isHapticEnabled).build()
        }
    }

    suspend fun clearPairingToken(devices: List<Device>) {
        userDataDataStore.updateData { userData ->
            userData.updateDeviceByUdns(
                predicate = { it.udnsList.any { item -> item in devices.debugPrint().last().udns } },
                transform = {
                    it.toBuilder()
                        .setPairingToken(null)
                        .build()
                }
            )
        }
    }

    suspend fun updatePairingToken(pairingToken: Int, devices: List<Device>) {
        userDataDataStore.updateData { userData ->
            userData.updateDeviceByUdns(
                predicate = { it.udnsList.any { item -> item in devices.debugPrint().last().udns } },
                transform = {
                    it.toBuilder()
                        .setPairingToken(pairingToken)
                        .build()
                }
            )
        }
    }

    /**
     * History is capped at 5 entries; device.udns::contains is the match test for an existing
     * entry of this device.
     */
    suspend fun appendConnectionHistory(device: Device) {
        userDataDataStore.updateData { userData ->
            userData.addDeviceToHistory(
                device = device.toDeviceEntity(),
                predicate = device.udns::contains,
                limit = 5
            )
        }
    }


}
