/*
 * Reads the last known device location and requests current weather for it in imperial units,
 * using the default locale's language.
 */
package com.ralvolia.feature.search2.ui.main

import com.ralvolia.api.weather.model.Current
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.location.service.LocationServiceImpl
import java.util.Locale

internal suspend fun fetchCurrentWeather(viewModel: SearchActionsViewModel): Current {
    val location = (viewModel.locationService as LocationServiceImpl)
        .getLastKnownLocation() ?: error("No weather data")
    // An empty response body throws IllegalStateException, just as a missing location does above.
    return viewModel.weatherService
        .weatherApis
        .getCurrent(
            lat = location.latitude,
            lon = location.longitude,
            units = Units.IMPERIAL,
            lang = Locale.getDefault().language,
        )
        .body()
        ?: error("No weather data")
}
