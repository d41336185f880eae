/*
 * Serves location lookups through a LocationApis instance built from the given base URL and HTTP
 * client, and through the Google Play fused location client. Each call switches to Dispatchers.IO
 * before doing network or location work. List queries turn a null response body into an empty
 * list, while single-value queries pass null on to the caller.
 */
package com.ralvolia.core.location.service

import android.Manifest
import android.content.Context

import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.location.model.IpLocation
import com.ralvolia.api.location.model.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

import okhttp3.OkHttpClient

import app.util3.ToastUtils
import easy.launcher.R

class LocationServiceImpl(
    private val context: Context,
    httpClient: OkHttpClient,
    baseUrl: String = context.getString(R.string.location_api_base_url),
) : LocationService {
    /**
     * The base URL defaults to the location_api_base_url string resource unless the caller passes
     * one.
     */
    private val locationApis = LocationApis.getInstance(baseUrl, httpClient)
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    override suspend fun getAutocomplete(): List<LocationResult> = withContext(Dispatchers.IO) {
        // A missing body yields an empty list, so callers never receive null here.
        locationApis.getAutocomplete(null, 0).body() ?: emptyList()
    }

    override suspend fun getGeocode(latitude: Double, longitude: Double): List<LocationResult> =
        withContext(Dispatchers.IO) {
            locationApis.getGeocode(latitude, longitude).body() ?: emptyList()
        }

    override suspend fun getIpLocation(): IpLocation? = withContext(Dispatchers.IO) {
        locationApis.getIpLocation().body()
    }

    override suspend fun getLastKnownLocation(): LatLng? = withContext(Dispatchers.IO) {
        // Without location permission, fall back to the IP-based location.
        if (!ToastUtils.hasPermissions(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // This branch returns null when the IP lookup response has no body.
            locationApis.getIpLocation().body()?.let {
                LatLng(
                    it.latitude,
                    it.longitude
                )
            }
        } else {
            // The awaited last location can be null, for example when there is no cached fix, and
            // then this returns null.
            fusedLocationClient.lastLocation.await()?.let {
                LatLng(
                    it.latitude,
                    it.longitude
                )
            }
        }
    }
}
