package com.ralvolia.kmp.core.network.apis.location

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.network.models.IpLocation
import com.ralvolia.kmp.core.network.models.LocationResult

/**
 * The location API (autocomplete, geocode, IP location): each call answers with an [ApiResponse]
 * instead of throwing.
 */
abstract class LocationApiSupport {
    abstract suspend fun fetchAutoComplete(prefix: String, limit: Int): ApiResponse<List<LocationResult>?>

    abstract suspend fun fetchGeocode(latitude: Double, longitude: Double): ApiResponse<List<LocationResult>>

    abstract suspend fun fetchIpLocation(): ApiResponse<IpLocation>
}
