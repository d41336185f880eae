/*
 * Fetches autocomplete candidates from the remote location source and maps each one to a
 * WeatherLocation. Candidates missing a name, first-level area name, either coordinate or a
 * derivable id are dropped, and a null response yields an empty list.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.location.data.model.LocationData
import com.ralvolia.core.location.data.retrofit.RetrofitLocationDataSource
import com.ralvolia.core.weather.data.model.WeatherLocation

internal suspend fun OfflineFirstWeatherRepository.getLocationAutocomplete(): List<WeatherLocation>
{
    val locationAutocompleteResults = (locationDataSource as RetrofitLocationDataSource).getLocationAutocomplete()
    return locationAutocompleteResults?.mapNotNull {
            // The timestamp is taken per candidate, so entries from one call may differ by a few
            // milliseconds.
            val lastUpdated = System.currentTimeMillis()
            val latitude = it.latitude
            val longitude = it.longitude
            val name = it.name
            val area1Name = it.area1Name
            // The id is derived before the null checks run, so it may receive a null name or area;
            // a null id drops the candidate.
            val locationId = LocationData.getLocationId(name, area1Name, it.countryCode)
            if (name != null && latitude != null && longitude != null && locationId != null && area1Name != null) {
                WeatherLocation(
                    locationId,
                    name,
                    area1Name,
                    it.countryCode,
                    latitude,
                    longitude,
                    0L,
                    lastUpdated
                )
            } else {
                null
            }
    } ?: emptyList()
}
