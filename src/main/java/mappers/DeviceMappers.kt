package mappers

import com.ralvolia.feature.remote.data.models.DeviceEntity
import com.ralvolia.feature.remote.domain.models.Device

/**
 * Stores a domain device as the entity kept in the connection history.
 */
fun Device.toDeviceEntity(): DeviceEntity =
    DeviceEntity(
        ip = ip,
        friendlyName = friendlyName,
        nickname = nickname,
        udns = udns,
        deviceType = deviceType,
        authToken = authToken,
        pairingToken = pairingToken,
        isEnterPin = isEnterPin,
        macAddress = macAddress
    )
