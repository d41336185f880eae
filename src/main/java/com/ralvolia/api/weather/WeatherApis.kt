/*
 * Declares the weather, UV index, air pollution, reverse geocoding and alerts endpoints as
 * Retrofit suspend functions, each returning a Response so callers check the status and body
 * themselves. Each relative path is resolved against the base URL, and Gson turns JSON bodies into
 * the model classes. The companion object lazily builds one shared implementation and hands that
 * same object to every later caller.
 */
package com.ralvolia.api.weather


import androidx.annotation.Keep

import com.ralvolia.api.weather.model.AirPollution
import com.ralvolia.api.weather.model.Current
import com.ralvolia.api.weather.model.Daily
import com.ralvolia.api.weather.model.Hourly
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.ReverseGeocode
import com.ralvolia.api.weather.model.Units
import com.ralvolia.api.weather.model.Uvi
import com.ralvolia.api.weather.model.WeatherGovAlertsResponse

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Keeps the interface from being stripped or renamed by code shrinking, because Retrofit reads it
 * through reflection.
 */
@Keep
interface WeatherApis {

    /**
     * Non-String query values such as units are sent using their string form.
     */
    @GET("weather/current")
    suspend fun getCurrent(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: Units,
        @Query("lang") lang: String
    ): Response<Current>

    @GET("weather/hourly/forecast")
    suspend fun getHourlyForecast(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: Units,
        @Query("lang") lang: String

    ): Response<Hourly>

    @GET("weather/daily/forecast")
    suspend fun getDailyForecast(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: Units,
        @Query("lang") lang: String
    ): Response<Daily>

    @GET("weather/onecall")
    suspend fun getOneCall(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: Units,
        @Query("lang") lang: String,
        @Query("exclude") exclude: String
    ): Response<OneCall>

    @GET("geo/reverse")
    suspend fun getReverseGeocode(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Response<Array<ReverseGeocode>>

    @GET("weather/uvi")
    suspend fun getUvi(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Response<Uvi>

    @GET("weather/air_pollution")
    suspend fun getAirPollution(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Response<AirPollution>

    @GET("weather/air_pollution/forecast")
    suspend fun getAirPollutionForecast(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Response<AirPollution>

    /**
     * Retrofit leaves null arguments out of the query entirely, and array arguments become one
     * repeated key per element, for example points=a&points=b.
     */
    @GET("weather/current/multi")
    suspend fun getCurrentMulti(
        @Query("points") points: Array<String>? = null,
        @Query("geo") geo: String? = null,
        @Query("units") units: Units? = null,
        @Query("lang") lang: String? = null
    ): Response<List<Current>>

    /**
     * Active is non-null with a default of false, so it is always sent, while the nullable filters
     * are omitted when null.
     */
    @GET("weather/alerts")
    suspend fun getAlerts(
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null,
        @Query("severity") severity: Array<String>? = null,
        @Query("urgency") urgency: Array<String>? = null,
        @Query("certainty") certainty: Array<String>? = null,
        @Query("active") active: Boolean = false
    ): Response<WeatherGovAlertsResponse>

    companion object {
        // Volatile makes the instance written inside the lock visible to threads that read it on
        // the unlocked fast path.
        @Volatile
        private var api: WeatherApis? = null

        // Uses double-checked locking, so only the first call's baseUrl and httpClient take
        // effect, and later calls with other arguments still get the first instance.
        fun getInstance(
            baseUrl: String,
            httpClient: OkHttpClient,
        ): WeatherApis {
            return api ?: synchronized(this) {
                api ?: createInstance(baseUrl, httpClient).also { api = it }
            }
        }

        // Retrofit.Builder.baseUrl throws if the URL cannot be parsed, or if it has a path that
        // does not end with a slash.
        private fun createInstance(
            baseUrl: String,
            httpClient: OkHttpClient,
        ): WeatherApis = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeatherApis::class.java)
    }
}
