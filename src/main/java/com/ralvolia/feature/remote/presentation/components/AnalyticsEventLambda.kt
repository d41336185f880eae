/*
 * Fills an analytics property map with "feature" set to "remote" and "os" set to the device's
 * type; every value of kind writes the same two entries.
 */
package com.ralvolia.feature.remote.presentation.components

import com.ralvolia.feature.remote.domain.models.Device

class AnalyticsEventLambda(private val device: Device, private val kind: Int) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(map: MutableMap<String, Any>) {
        when (kind) {
            0, 1, 2 -> {
                map["feature"] = "remote"
                map["os"] = device.deviceType
            }
            else -> {
                map["feature"] = "remote"
                map["os"] = device.deviceType
            }
        }
    }
}
