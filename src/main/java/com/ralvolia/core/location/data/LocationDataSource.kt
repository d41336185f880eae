/*
 * Declares suspending location lookups, each with a nullable result: the current location as
 * LocationData or as a LatLng, the last known location in both forms, and a list of autocomplete
 * results.
 */
package com.ralvolia.core.location.data

import com.ralvolia.api.location.model.LocationResult
import com.ralvolia.core.location.data.model.LocationData
import com.google.android.gms.maps.model.LatLng

interface LocationDataSource {
    suspend fun getLocation(): LocationData?

    suspend fun getLocationAutocomplete(): List<LocationResult>?

    suspend fun getLocationAsLatLng(): LatLng?

    suspend fun getLastKnownLocation(): LocationData?

    suspend fun getLastKnownLocationAsLatLng(): LatLng?
}
