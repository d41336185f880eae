package com.ralvolia.feature.search2.ui.main

import com.ralvolia.api.weather.model.Current
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.location.service.LocationServiceImpl2
import java.util.Locale

internal suspend fun fetchCurrentWeather(viewModel: SearchActionsViewModel): Current {
    // The cast fails for other location service types, and a missing last location throws.
    val location = (viewModel.locationService as LocationServiceImpl2)
        .getLastKnownLocation() ?: error("No weather data")
    // A null response body also throws.
    return viewModel.weatherService
        .api
        .getCurrent(
            lat = location.latitude,
            lng = location.longitude,
            units = Units.IMPERIAL,
            lang = Locale.getDefault().language,
        )
        .body()
        ?: error("No weather data")
}
