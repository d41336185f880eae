/*
 * Turns the device's position into a LocationData for the LocationDataSource contract. Coordinates
 * come from the fused location provider when the permission check passes. Otherwise, or when the
 * provider gives no fix, they come from LocationService.getIpLocation. Both lookup paths turn
 * coordinates into a place by trying the platform Geocoder first and LocationService.getGeocode
 * second. Autocomplete is a separate call to the service, with failures logged and returned as
 * null.
 */
package com.ralvolia.core.location.data.retrofit

import com.ralvolia.core.location.data.LocationDataSource
import app.util3.ToastUtils

import android.Manifest
import android.content.Context
import android.location.Geocoder
import android.location.Location

import com.ralvolia.api.location.model.LocationResult
import com.ralvolia.core.location.data.model.LocationData
import com.ralvolia.core.location.service.LocationService
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The context serves the Geocoder, the permission check and the fused client. The service supplies
 * IP locations, reverse geocoding and autocomplete.
 */
class RetrofitLocationDataSource(
    val context: Context,
    val locationService: LocationService,
) : LocationDataSource {
    /**
     * Created once at construction and shared by the current-location and last-location lookups.
     */
    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    suspend fun geocodeAddress(latLng: LatLng): LocationData? =
        withContext(Dispatchers.IO) {
            // Geocoder exceptions and the IllegalStateException below are both caught here, so
            // callers only ever see null on failure.
            runCatching {
                // Asks for at most one address; a null or empty list falls through to the throw.
                Geocoder(context)
                    .getFromLocation(latLng.latitude, latLng.longitude, 1)
                    ?.firstOrNull()
                    ?.let { address ->
                        val name = address.locality
                        val id =
                            LocationData.getLocationId(
                                name,
                                address.adminArea,
                                address.countryCode,
                            )
                        // A locality is required. An address with only an admin area and a country
                        // yields null, which also reaches the throw and ends as null.
                        if (id != null && name != null) {
                            LocationData(
                                id,
                                name,
                                address.adminArea,
                                address.countryCode,
                                address.latitude,
                                address.longitude,
                            )
                        } else {
                            null
                        }
                    }
                    ?: throw IllegalStateException("Failed to get address from latLng: $latLng")
            }
        }.getOrNull()

    override suspend fun getLocation(): LocationData? {
        // The coordinates may come from the IP lookup, so a result is possible without location
        // permission.
        val latLng = getLocationAsLatLng() ?: return null
        // Platform geocoding is tried first; the service's reverse geocode runs only when that
        // gives null.
        var locationData = geocodeAddress(latLng)
        if (locationData == null) {
            locationData = geocodeReverse(latLng)
        }
        return locationData
    }

    override suspend fun getLocationAutocomplete(): List<LocationResult>? {
        // Any exception from getAutocomplete is logged and turned into null instead of reaching
        // the caller.
        return runCatching {
            locationService.getAutocomplete()
        }.onFailure {
            Timber.e(it, "getAutocomplete: failed to get autocomplete")
        }.getOrNull()
    }

    override suspend fun getLocationAsLatLng(): LatLng? {
        // Without location permission, fall back to the IP-based location.
        if (!ToastUtils.hasPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            val ipLocation = locationService.getIpLocation()
            return ipLocation?.let { LatLng(it.latitude, it.longitude) }
        }

        // Wraps the one-shot Task in a coroutine. Success resumes with the location, which may
        // itself be null. Failure resumes with null, so both cases fall through to the IP lookup
        // below.
        val locationLatLng =
            suspendCancellableCoroutine<Location?> { continuation ->
                val cancellationTokenSource = CancellationTokenSource()
                fusedLocationClient
                    .getCurrentLocation(
                        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                        cancellationTokenSource.token,
                    )
                    .addOnSuccessListener { location ->
                        continuation.resume(location)
                    }.addOnFailureListener {
                        continuation.resume(null)
                    }
                // Cancelling the coroutine cancels the pending location request through its token.
                continuation.invokeOnCancellation {
                    cancellationTokenSource.cancel()
                }
            }
        if (locationLatLng != null) {
            return LatLng(locationLatLng.latitude, locationLatLng.longitude)
        }
        // Reached when the provider failed or returned no location; the IP lookup may also return
        // null.
        return locationService.getIpLocation()?.let { LatLng(it.latitude, it.longitude) }
    }

    override suspend fun getLastKnownLocation(): LocationData? {
        val locationLatLng = getLastKnownLocationAsLatLng()
        if (locationLatLng == null) {
            return null
        }
        // Uses the same geocoding order as getLocation, but starts from the cached fix rather than
        // a fresh request.
        return geocodeAddress(locationLatLng)
            ?: geocodeReverse(locationLatLng)
    }

    override suspend fun getLastKnownLocationAsLatLng(): LatLng? {
        // Without location permission, fall back to the IP-based location.
        if (!ToastUtils.hasPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            return locationService.getIpLocation()?.let { LatLng(it.latitude, it.longitude) }
        }

        // lastLocation is null when the provider has no cached fix, and the IP lookup then stands
        // in.
        val locationLatLng = fusedLocationClient.lastLocation.await()
        if (locationLatLng != null) {
            return LatLng(locationLatLng.latitude, locationLatLng.longitude)
        }

        return locationService.getIpLocation()?.let { LatLng(it.latitude, it.longitude) }
    }

    /**
     * Only the first service result is used. It is dropped when its name is null or empty, so a
     * result named "" gives null before its coordinates are checked.
     */
    suspend fun geocodeReverse(latLng: LatLng): LocationData? =
        locationService
            .getGeocode(latLng.latitude, latLng.longitude)
            .firstOrNull()
            ?.takeIf { it.name?.isNotEmpty() == true }
            ?.let { result ->
                val name = result.name
                val lat = result.latitude
                val lng = result.longitude
                val id =
                    LocationData.getLocationId(
                        name,
                        result.area1Name,
                        result.countryCode,
                    )
                // Latitude and longitude are nullable in the service result, so a result missing
                // either one is dropped rather than given a default.
                if (id != null && name != null && lat != null && lng != null) {
                    LocationData(
                        id,
                        name,
                        result.area1Name,
                        result.countryCode,
                        lat,
                        lng,
                    )
                } else {
                    null
                }
            }
}
