/*
 * Serves air pollution data for a location from the local database, and refreshes it from the
 * network first when no cached row exists or the stored lastFetch is 30 minutes old or older. The
 * caller's collector first gets ResourceLoading, then every emission of a DAO flow keyed by
 * currentWeather.id, wrapped as SuccessResult or, if the fetch or save threw, as ErrorResult. The
 * request uses the coordinates of locationToUSe, and the saved rows are keyed by
 * referenceLocation.id.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.data.model.AirPollution
import com.ralvolia.core.weather.data.model.WeatherLocation
import app.weather.api.fetchAirPollution
import app.weather.mapping.toAirPollutionEntities
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal suspend fun OfflineFirstWeatherRepository.airPollutionFlow(
    flowCollector: FlowCollector<Resource<*>>,
    currentWeather: WeatherLocation,
    referenceLocation: WeatherLocation,
    locationToUSe: WeatherLocation
) {

    flowCollector.emit(ResourceLoading)
    val dao = weatherDataDao
    // Only the lastFetch of the first emission is read. A missing row yields null, which forces
    // the network branch.
    val entityLastFetched =
        dao.getAirPollution(currentWeather.id).map { it?.toAirPollution() }.first()?.lastFetch

    // Cached data younger than 30 minutes is served without a network request
    val disc: Flow<Resource<AirPollution?>> = if (entityLastFetched != null &&
        (System.currentTimeMillis() - entityLastFetched) < TimeUnit.MINUTES.toMillis(30)
    ) {
        dao.getAirPollution(currentWeather.id).map { it?.toAirPollution() }.map { SuccessResult(it) }
    } else {
        flowCollector.emit(ResourceLoading)
        try {
            val location = LatLng(locationToUSe.lat, locationToUSe.lon)
            val networkResponse = weatherDataSource.fetchAirPollution(location)
            // A null response leaves stored rows untouched, so the re-read below serves whatever
            // is already cached.
            if (networkResponse != null) {
                // Replaces the rows for referenceLocation.id, stamped with the current time, which
                // the 30-minute freshness check compares against later.
                weatherDataDao.deleteAndInsertAirPollution(
                    locationId = referenceLocation.id,
                    weatherAirPollution = networkResponse.toAirPollutionEntities(
                        referenceLocation.id,
                        System.currentTimeMillis()
                    )
                )
            }
            dao.getAirPollution(currentWeather.id).map { it?.toAirPollution() }.map { SuccessResult(it) }
        } catch (e: Throwable) {
            Timber.e(e, "ERROR fetching and/or saving result")
            Timber.e(e, "onFetchFailed")
            // On failure the database is still observed, but each emission is replaced by
            // ErrorResult(e), so collectors see the error on every update rather than the cached
            // value.
            dao.getAirPollution(currentWeather.id).map { it?.toAirPollution() }.map { ErrorResult(e) }
        }
    }

    // Suspends for as long as the DAO flow stays open, forwarding each database change to the
    // collector.
    flowCollector.emitAll(disc)
}
