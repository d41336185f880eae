/*
 * Finds the device's coordinates, first from the fused location provider and, if that yields
 * nothing, from an IP lookup through LocationApis. getCurrentLocation builds on that result: it
 * rounds both coordinates to three places and sends them to a reverse-geocode request. In the
 * location paths, errors are logged and turned into null, while coroutine cancellation is rethrown
 * so the caller's scope still cancels.
 */
package easy.launcher.data.location

import android.annotation.SuppressLint
import android.content.Context
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.location.model.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import app.firestore.proto.DimensionUtils
import app.util3.ToastUtils
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class LocationService(
    val context: Context,
    val locationApis: LocationApis
) {

    suspend fun getCurrentLatLng(): LatLng? {
        // The IP lookup runs whenever the fused path returns null, including when permissions are
        // missing or the request failed.
        return getCurrentLocationFromFusedLocationProvider() ?: getCurrentLocationFromLocationApis()
    }

    suspend fun getCurrentLocation(): LocationResult? {
        return try {
            // A null position ends the lookup with null before any geocode request is made.
            val loc = getCurrentLatLng() ?: return null
            val lat = DimensionUtils.round(loc.latitude, 3)
            val lng = DimensionUtils.round(loc.longitude, 3)
            val geocodeResponse = locationApis.getGeocode(lat, lng)
            // Only the first geocode result is used, and an empty or missing body gives null.
            // Coordinates missing from that result are filled in from the rounded values that were
            // sent.
            geocodeResponse.body()?.firstOrNull()?.let {
                it.copy(
                    latitude = it.latitude ?: lat,
                    longitude = it.longitude ?: lng
                )
            }
        } catch (e: CancellationException) {
            // This rethrow keeps cancellation from being swallowed by the Throwable catch below.
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "getCurrentLocation: failed to geocode")
            null
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocationFromFusedLocationProvider(): LatLng? {
        if (!ToastUtils.hasPermissions(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            // Returning null here sends getCurrentLatLng to the IP lookup.
            return null
        }
        return runCatching {
            val ct = CancellationTokenSource().token
            // The task can complete with a null location when no fix is available, and that maps
            // to null.
            LocationServices.getFusedLocationProviderClient(context)
                .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, ct)
                .await()
                ?.let { LatLng(it.latitude, it.longitude) }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Timber.e(e, "getCurrentLocationFromFusedLocationProvider: failed to get location")
        }.onSuccess {
            // onSuccess also runs when the result is null, so this line is logged even without a
            // location.
            Timber.d("getCurrentLocationFromFusedLocationProvider: got location from fused location provider")
        }.getOrNull()
    }

    suspend fun getCurrentLocationFromLocationApis(): LatLng? {
        return runCatching {
            // A null response body gives null.
            locationApis.getIpLocation().body()?.let { LatLng(it.latitude, it.longitude) }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Timber.e(e, "getCurrentLocationFromLocationApis: failed to get ip location")
        }.onSuccess {
            Timber.d("getCurrentLocationFromLocationApis: got location from ip location")
        }.getOrNull()
    }

    suspend fun getAutocomplete(query: String, limit: Int) =
        try {
            // Gives the response body, or null on any error.
            locationApis.getAutocomplete(query, limit).body()
        } catch (e: Throwable) {
            Timber.e(e, "getAutocomplete: failed to get autocomplete")
            null
        }
}
