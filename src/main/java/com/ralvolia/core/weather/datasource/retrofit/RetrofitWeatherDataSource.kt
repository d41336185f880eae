/*
 * Fetches weather forecasts and air pollution data for a coordinate by casting the service to
 * DefaultWeatherService and calling its api. Each method returns the response body on success and
 * null on an unsuccessful response or any thrown Throwable.
 */
package com.ralvolia.core.weather.datasource.retrofit

import app.weather.api.WeatherDataSource
import service.DefaultWeatherService
import service.WeatherService
import com.ralvolia.api.weather.model.Units
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

class RetrofitWeatherDataSource(private val weatherService: WeatherService) : WeatherDataSource {

    override suspend fun getWeatherData(
        latLng: LatLng,
        excludeAlerts: Boolean,
        excludeMinutely: Boolean,
        excludeHourly: Boolean,
        excludeDaily: Boolean
    ): Any? {
        return try {
            // Units are fixed to imperial, while the language follows the device's default Locale.
            val units = Units.IMPERIAL
            val language = Locale.getDefault().language
            // Comma-separated list of sections to leave out of the response
            val exclude = buildString {
                // Each flag appends its name and a comma, so alerts plus daily gives
                // "alerts,daily," with the trailing comma kept, and no flags give an empty string.
                if (excludeAlerts) append("alerts,")
                if (excludeMinutely) append("minutely,")
                if (excludeHourly) append("hourly,")
                if (excludeDaily) append("daily,")
            }
            // A service that is not a DefaultWeatherService makes this cast throw, which the catch
            // below turns into null.
            val result = (weatherService as DefaultWeatherService).api.getOneCall(
                lat = latLng.latitude,
                lon = latLng.longitude,
                units = units,
                lang = language,
                exclude = exclude
            )
            if (result.isSuccessful) {
                result.body()
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    override suspend fun getAirPollution(latLng: LatLng): Any? {
        return try {
            val result = (weatherService as DefaultWeatherService).api.getAirPollution(lat = latLng.latitude, lon = latLng.longitude)
            if (result.isSuccessful) {
                result.body()
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }
}
