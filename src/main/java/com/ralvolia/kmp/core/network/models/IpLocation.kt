/*
 * Holds one location record, with place name, country, postcode, timezone and coordinates, for
 * kotlinx.serialization.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
public data class IpLocation(
    val id: Long,
    val name: String,
    val countryCode: String,
    val countryName: String,
    val postcode: String,
    val timezone: String,
    val latitude: Double,
    val longitude: Double,
)
