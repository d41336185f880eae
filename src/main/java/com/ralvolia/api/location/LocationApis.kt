/*
 * Declares Retrofit suspend calls for location autocomplete, reverse geocoding from coordinates
 * and IP-based location, and lazily builds one shared client with Gson parsing. Callers obtain it
 * through getInstance, which caches the first instance it builds.
 */
package com.ralvolia.api.location

import com.ralvolia.api.location.model.IpLocation
import com.ralvolia.api.location.model.LocationResult

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApis {

        @GET("autocomplete")
        suspend fun getAutocomplete(
            @Query("prefix") prefix: String?,
            @Query("limit") limit: Int,
        ) : Response<List<LocationResult>>

        @GET("geocode")
        suspend fun getGeocode(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
        ) : Response<List<LocationResult>>

        @GET("iplocate")
        suspend fun getIpLocation() : Response<IpLocation>

        companion object {

            @Volatile
            private var api: LocationApis? = null

            private fun createInstance(
                baseUrl: String,
                httpClient: OkHttpClient,
            ): LocationApis {
                return Retrofit.Builder().apply {
                    baseUrl(baseUrl)
                    client(httpClient)
                    addConverterFactory(GsonConverterFactory.create())
                }.build().create(LocationApis::class.java)
            }

            // Double-checked locking: the volatile field lets the fast path skip the lock, and the
            // second check inside synchronized stops two threads from building separate clients.
            // Later calls return the cached client even if they pass a different baseUrl or
            // httpClient.
            fun getInstance(baseUrl: String, httpClient: OkHttpClient): LocationApis {
                return api ?: synchronized(this) {
                    api ?: createInstance(baseUrl, httpClient).also {
                        api = it
                    }
                }
            }
        }
}
