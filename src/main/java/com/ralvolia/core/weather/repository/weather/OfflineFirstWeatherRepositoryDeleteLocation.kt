/*
 * Deletes a stored location by converting it to an entity with a null timestamp and handing it to
 * the DAO. Returns true whenever that call completes without throwing.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.weather.data.model.WeatherLocation
import app.weather.mapping.toLocationEntity

internal suspend fun OfflineFirstWeatherRepository.deleteLocation(weatherLocation: WeatherLocation): Boolean {

    val locationEntity = weatherLocation.toLocationEntity(null)

    weatherDataDao.deleteLocation(locationEntity)
    return true
}
