/*
 * Streams the stored location list and refreshes it first, when isDataStale judges the stored
 * timestamp stale, by inserting the device's last known location. The collector gets
 * ResourceLoading, then each DAO emission mapped to domain locations and wrapped as SuccessResult,
 * or as ErrorResult if getting or inserting the location threw.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.data.model.WeatherLocation
import app.weather.mapping.toLocationEntity
import app.weather.mapping.toLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal suspend fun OfflineFirstWeatherRepository.allLocationsFlow(
    flowCollector: FlowCollector<Resource<*>>
) {

    flowCollector.emit(ResourceLoading)
    val dao = weatherDataDao
    // Freshness is judged only by the lastUpdated of the first stored location. An empty table
    // gives null here.
    val entityLastFetched =
        dao.getAllLocations().map { entities -> entities.map { it.toLocation() } }
            .first()?.firstOrNull()?.lastUpdated

    val disc: Flow<Resource<List<WeatherLocation>>> = if (!isDataStale(entityLastFetched)) {
        dao.getAllLocations().map { entities -> entities.map { it.toLocation() } }
            .map { SuccessResult(it) }
    } else {
        flowCollector.emit(ResourceLoading)
        try {
            // When no last known location is available, nothing is inserted and the existing list
            // is served as success.
            locationDataSource.getLastKnownLocation()?.let { location ->
                weatherDataDao.insertLocation(
                    location.toLocationEntity(System.currentTimeMillis())
                )
            }
            dao.getAllLocations().map { entities -> entities.map { it.toLocation() } }
                .map { SuccessResult(it) }
        } catch (e: Throwable) {
            Timber.e(e, "ERROR fetching and/or saving result")
            // Keeps observing the table but turns every list into ErrorResult(e).
            dao.getAllLocations().map { entities -> entities.map { it.toLocation() } }
                .map { ErrorResult(e) }
        }
    }

    flowCollector.emitAll(disc)
}
