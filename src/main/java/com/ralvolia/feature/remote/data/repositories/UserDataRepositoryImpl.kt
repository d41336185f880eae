/*
 * Exposes a DataStore of UserDataEntity as one read flow and several suspend writes. Each write
 * calls updateData with a lambda that hands the current entity to one of its own update methods.
 * DataStore runs these read-modify-write steps one at a time and persists the result before the
 * call returns.
 */
package com.ralvolia.feature.remote.data.repositories

import androidx.datastore.core.DataStore
import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.domain.models.Device
import kotlinx.coroutines.flow.Flow

class UserDataRepositoryImpl(
    val userDataStore: DataStore<UserDataEntity>
) {
    /**
     * The auth token of the first stored entry that shares any one of the given UDNs.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDevicesByUdns(udns: List<String>): Flow<String?> =
        FilteredFlow(userDataStore.data, udns, 0) as Flow<String?>

    suspend fun updateMacAddress(macAddress: String, udns: List<String>) {
        userDataStore.updateData { userData -> userData.updateMacAddress(macAddress, udns) }
    }

    /**
     * This takes the UDN list first, unlike updateMacAddress and updatePairingToken; the lambda
     * passes the token first to the entity method.
     */
    suspend fun updateAuthToken(udns: List<String>, authToken: String) {
        userDataStore.updateData { userData -> userData.updateAuthToken(authToken, udns) }
    }

    suspend fun clearAuthToken(udns: List<String>) {
        userDataStore.updateData { userData -> userData.clearAuthToken(udns) }
    }

    suspend fun updateHasShownSupportedDevicesDialog() {
        userDataStore.updateData { userData -> userData.updateHasShownSupportedDevicesDialog() }
    }

    suspend fun updateIsHapticEnabled(isHapticEnabled: Boolean) {
        userDataStore.updateData { userData -> userData.updateIsHapticEnabled(isHapticEnabled) }
    }

    suspend fun clearPairingToken(udns: List<String>) {
        userDataStore.updateData { userData -> userData.clearPairingToken(udns) }
    }

    suspend fun updatePairingToken(pairingToken: Int, udns: List<String>) {
        userDataStore.updateData { userData -> userData.updatePairingToken(pairingToken, udns) }
    }

    /**
     * Merges the device into a matching history entry, or appends it.
     */
    suspend fun appendConnectionHistory(device: Device) {
        userDataStore.updateData { userData -> userData.appendConnectionHistory(device) }
    }
}
