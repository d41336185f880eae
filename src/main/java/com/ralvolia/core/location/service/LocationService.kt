/*
 * Declares suspending location calls: autocomplete results, geocode results for a latitude and
 * longitude, an IpLocation that may be null, and a last known LatLng.
 */
package com.ralvolia.core.location.service

import com.ralvolia.api.location.model.IpLocation
import com.ralvolia.api.location.model.LocationResult
import com.google.android.gms.maps.model.LatLng

interface LocationService {
    suspend fun getAutocomplete(): List<LocationResult>

    suspend fun getGeocode(latitude: Double, longitude: Double): List<LocationResult>

    suspend fun getIpLocation(): IpLocation?

    suspend fun getLastKnownLocation(): LatLng?
}
