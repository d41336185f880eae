/*
 * Reloads only the weather section, and also supplies the weather fetch that the full refresh
 * uses. `getWeatherConditions` gets the current location, requests the weather and geocode for it,
 * and builds a display model in which every missing field shows as `'-'`. All failures are
 * returned as a `NetworkError` value rather than thrown.
 */
package easy.launcher.workspace.viewmodel

import android.app.Application
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.weather.WeatherConditionsUiModel
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util3.cleanWhitespace
import app.weather.WeatherLocations

internal fun NegativeOneViewModel.refreshWeatherAll(scope: CoroutineScope) {
    // The last weather data stays visible while the new request runs, just as in `refreshAll`.
    mutableState.value = mutableState.value.copy(
        weather = NetworkLoading(
            (mutableState.value.weather as? NetworkLoading)?.data
                ?: (mutableState.value.weather as? NetworkSuccess)?.data
        ),
    )
    scope.launch { // weather
        val result = getWeatherConditions()
        mutableState.value = mutableState.value.copy(weather = result)
    }
}

internal suspend fun NegativeOneViewModel.getWeatherConditions() = withContext(Dispatchers.IO) {
    runCatching {
        // A null location raises "Location not found". Null coordinates make `!!` throw, which
        // `runCatching` also catches.
        locationService.getCurrentLocation()?.let {
            val lat = it.latitude!!
            val lon = it.longitude!!
            weatherService.getCurrentWeather(
                lat = lat,
                lon = lon
            )?.let { (geocodeResponse, weatherResponse) ->
                val location = geocodeResponse.name?.let {
                    // A name of "Springfield" with a state gives "Springfield, " followed by the
                    // expanded state. Without a name, the location falls back to `'-'`.
                    StringBuilder(it).apply {
                        geocodeResponse.state?.let {
                            append(", " + WeatherLocations.expandLocations(it))
                        }
                    }
                }
                val weather = weatherResponse.weather?.firstOrNull()
                val main = weatherResponse.main
                // A temperature of 21.6 is shown as "22" and a null one as "-". The unit is "F"
                // only when units are `IMPERIAL`, and "C" for any other setting.
                WeatherConditionsUiModel(
                    iconResId = WeatherLocations.getIconResource(getApplication<Application>(), weather?.icon),
                    temperature = (main?.temp?.roundToInt() ?: '-').toString(),
                    temperatureUnit = if (weatherService.units == com.ralvolia.api.weather.model.Units.IMPERIAL) "F" else "C",
                    location = (location ?: '-').toString(),
                    conditions = "${weather?.description?.cleanWhitespace() ?: '-'} • Feels like: ${main?.feelsLike?.roundToInt() ?: '-'}°"
                )
            } ?: error("Weather not found")
        } ?: error("Location not found")
    }.fold(
        onSuccess = { NetworkSuccess(it) },
        onFailure = { NetworkError(null, it) }
    )
}
