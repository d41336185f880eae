package app.weather.api

import com.ralvolia.core.weather.datasource.retrofit.RetrofitWeatherDataSource
import com.google.android.gms.maps.model.LatLng
import com.ralvolia.api.weather.model.AirPollution
import com.ralvolia.api.weather.model.OneCall

/**
 * The extension below casts to RetrofitWeatherDataSource, so other implementations throw
 * ClassCastException.
 */
interface WeatherDataSource {
    suspend fun getWeatherData(
        latLng: LatLng,
        excludeAlerts: Boolean,
        excludeMinutely: Boolean,
        excludeHourly: Boolean,
        excludeDaily: Boolean
    ): Any?

    suspend fun getAirPollution(latLng: LatLng): Any?
}

/**
 * Call getWeatherData with false flags.
 */
suspend fun WeatherDataSource.fetchOneCall(latLng: LatLng) =
    (this as RetrofitWeatherDataSource).getWeatherData(latLng, false, false, false, false) as OneCall?

/**
 * The air pollution at the place, or null when the server gives none.
 */
suspend fun WeatherDataSource.fetchAirPollution(latLng: LatLng) = getAirPollution(latLng) as AirPollution?
