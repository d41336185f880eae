package com.ralvolia.core.location.data.retrofit

import android.content.Context
import android.location.Geocoder
import com.ralvolia.core.location.data.LocationDataSource
import com.ralvolia.core.location.data.model.LocationData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withTimeout

class RetrofitLocationDataSource(
    private val context: Context
) : LocationDataSource {
    private suspend fun geocodeAddress(latLng: LatLng): LocationData? {
        // Any failure, including the 3000 ms timeout from withTimeout, becomes null so getLocation
        // can fall back.
        return runCatching {
            withTimeout(3000) {
                if (Geocoder.isPresent()) {
                    val geocoder = Geocoder(context)
                    val adr = geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1,
                    )?.firstOrNull()

                    adr?.let {
                        // The id falls back to the country name when the code is absent, but the
                        // stored country field keeps only countryCode, which may be null. No id
                        // means no result.
                        LocationData.getLocationId(
                            adr.locality,
                            adr.adminArea,
                            adr.countryCode ?: adr.countryName,
                        )?.let { id ->
                            LocationData(
                                id,
                                adr.locality,
                                adr.adminArea,
                                adr.countryCode,
                                adr.latitude,
                                adr.longitude,
                            )
                        }
                    }
                } else null
            }
        }.getOrNull()
    }

    override suspend fun getLocation(): LocationData? {
        val latLng = getLocationAsLatLng() ?: return null
        var locationData = geocodeAddress(latLng)
        // Null covers no Geocoder, no address, no id, a timeout or an error, and geocodeReverse is
        // tried for each.
        if (locationData == null) {
            locationData = geocodeReverse(latLng)
        }
        return locationData
    }
}
