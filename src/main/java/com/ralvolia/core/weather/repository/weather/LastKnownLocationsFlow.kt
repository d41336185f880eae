/*
 * Produces a flow of recent-location resources that serves the local database first. It calls the
 * remote location source only when nothing is cached, or when a refresh is requested and the
 * newest entry is stale. A fetched location is stored through the DAO, and every data emission is
 * read back from the DAO flow rather than taken from the network response.
 */
package com.ralvolia.core.weather.repository.weather

import app.weather.mapping.toLocationEntity
import com.ralvolia.core.location.data.retrofit.RetrofitLocationDataSource
import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.database.dao.WeatherDaoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal suspend fun OfflineFirstWeatherRepository.getLastKnownLocations(
    shouldFetch: Boolean
): Flow<Resource<*>>  = flow {
    emit(ResourceLoading)
    val dao = weatherDataDao as WeatherDaoImpl
    val recentLocationsFlow = dao.getRecentLocations().mapEntityToDomain()
    // first() reads only the current list, and getOrNull(0) gives null for both a null list and an
    // empty one, which forces a fetch; only the first entry's timestamp decides staleness.
    val localEntity = recentLocationsFlow.first()?.getOrNull(0)

    // Fetch when nothing is cached, otherwise only when requested and the cached data is stale
    val shouldFetchFreshData = if (localEntity != null) {
        // For example, shouldFetch false with a stale cached entry still skips the network.
        shouldFetch && isDataStale(localEntity.lastUpdated)
    } else {
        true
    }

    if (!shouldFetchFreshData) {
        // Stays subscribed to the DAO flow, so each later database change also arrives as a
        // SuccessResult.
        emitAll(recentLocationsFlow.map { SuccessResult(it) })
        return@flow
    }

    emit(ResourceLoading)

    val result  = runCatching {
        val response = (locationDataSource as RetrofitLocationDataSource).getLastKnownLocation()

        // A null response inserts nothing and still counts as success.
        response?.let {
            val locationEntity = it.toLocationEntity(System.currentTimeMillis())

            dao.insertLocation(locationEntity)
        }
    }

    // On failure the error is emitted for each cached list.
    val emission = result.fold(
        onSuccess = {
            recentLocationsFlow.map { SuccessResult(it) }
        },
        onFailure = { error ->
            Timber.e(t = error, message = "ERROR fetching and/or saving result")

            recentLocationsFlow
                .map { data ->
                    if (data?.isNotEmpty() == true) {
                        ErrorResult(error)
                    } else {
                        ErrorResult(error)
                    }
                }
        }
    )

    // Both outcomes collect the same DAO flow, so a freshly inserted location reaches collectors
    // from the database.
    emitAll(emission)
}
