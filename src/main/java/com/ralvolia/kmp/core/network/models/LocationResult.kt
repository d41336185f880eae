/*
 * Holds one location record for kotlinx.serialization. Every field is nullable and defaults to
 * null, so decoding accepts input with any of the keys absent.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class LocationResult(
    var id: Int? = null,
    var name: String? = null,
    var asciiName: String? = null,
    var countryCode: String? = null,
    var countryName: String? = null,
    var postcode: String? = null,
    var area1Name: String? = null,
    var area1Code: String? = null,
    var popSize: Int? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var timezone: String? = null
) {
    companion object {
        private const val serialVersionUID = 2020188452043020862L
    }
}
