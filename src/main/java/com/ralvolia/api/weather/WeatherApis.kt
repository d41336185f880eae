package com.ralvolia.api.weather

import Bg.a_2

import Dg.f_2
import Dg.t_2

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

import retrofit2.O_2
import retrofit2.Q

/**
 * Kept through code shrinking so this interface and its annotated methods stay intact when passed
 * by class in createInstance.
 */
@Keep
interface WeatherApis {

    @f_2("weather/current")
    suspend fun getCurrent(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double,
        @t_2("units") units: Units,
        @t_2("lang") lang: String
    ): O_2<Current>

    @f_2("weather/hourly/forecast")
    suspend fun getHourlyForecast(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double,
        @t_2("units") units: Units,
        @t_2("lang") lang: String

    ): O_2<Hourly>

    @f_2("weather/daily/forecast")
    suspend fun getDailyForecast(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double,
        @t_2("units") units: Units,
        @t_2("lang") lang: String
    ): O_2<Daily>

    @f_2("weather/onecall")
    suspend fun getOneCall(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double,
        @t_2("units") units: Units,
        @t_2("lang") lang: String,
        @t_2("exclude") exclude: String
    ): O_2<OneCall>

    @f_2("geo/reverse")
    suspend fun getReverseGeocode(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double
    ): O_2<Array<ReverseGeocode>>

    @f_2("weather/uvi")
    suspend fun getUvi(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double
    ): O_2<Uvi>

    @f_2("weather/air_pollution")
    suspend fun getAirPollution(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double
    ): O_2<AirPollution>

    @f_2("weather/air_pollution/forecast")
    suspend fun getAirPollutionForecast(
        @t_2("lat") lat: Double,
        @t_2("lon") lon: Double
    ): O_2<AirPollution>

    /**
     * All filters are optional and default to null, so callers set only the ones they need.
     */
    @f_2("weather/current/multi")
    suspend fun getCurrentMulti(
        @t_2("points") points: Array<String>? = null,
        @t_2("geo") geo: String? = null,
        @t_2("units") units: Units? = null,
        @t_2("lang") lang: String? = null
    ): O_2<List<Current>>

    /**
     * active is the only filter here that is non-null, defaulting to false.
     */
    @f_2("weather/alerts")
    suspend fun getAlerts(
        @t_2("lat") lat: Double? = null,
        @t_2("lon") lon: Double? = null,
        @t_2("severity") severity: Array<String>? = null,
        @t_2("urgency") urgency: Array<String>? = null,
        @t_2("certainty") certainty: Array<String>? = null,
        @t_2("active") active: Boolean = false
    ): O_2<WeatherGovAlertsResponse>

    companion object {
        // Volatile so a thread reading api outside the lock sees the instance only after it is
        // fully assigned.
        @Volatile
        private var api: WeatherApis? = null

        fun getInstance(
            baseUrl: String,
            httpClient: OkHttpClient,
        ): WeatherApis {
            // Double-checked: the unlocked read skips locking once built, and the second read
            // inside the lock stops two threads both creating one. baseUrl and httpClient of later
            // calls are ignored once an instance exists.
            return api ?: synchronized(this) {
                api ?: createInstance(baseUrl, httpClient).also { api = it }
            }
        }

        private fun createInstance(
            baseUrl: String,
            httpClient: OkHttpClient,
        ): WeatherApis = Q()
            .b(baseUrl)
            .d(httpClient)
            .a(a_2.c())
            .c()
            .b(WeatherApis::class.java)
    }
}
