package app.weather.api

import com.ralvolia.core.weather.datasource.retrofit.RetrofitWeatherDataSource
import com.google.android.gms.maps.model.LatLng

/**
 * The extension below casts to RetrofitWeatherDataSource, so other implementations throw
 * ClassCastException.
 */
interface WeatherDataSource

/**
 * Call fetchWeatherData with false flags.
 */
suspend fun WeatherDataSource.fetchWeatherData(latLng: LatLng) =
    (this as RetrofitWeatherDataSource).fetchWeatherData(latLng, false, false, false, false)
