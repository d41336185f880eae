package com.ralvolia.core.weather.repository.weather

import androidx.compose.material.U1_2
import androidx.compose.material3.internal.F_2
import androidx.room.CoroutinesRoom
import app.article.reaction.QueryCallable
import app.weather.api.WeatherDataSource
import weathermapping.toLocationEntity
import weathermapping.toLocationEntityFromWeather
import locationsource.LocationDataSource
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.weather.data.model.WeatherLocation
import com.ralvolia.core.weather.database.dao.WeatherDaoImpl
import com.ralvolia.core.weather.database.dao.WeatherDataDao
import com.ralvolia.core.weather.database.dao.WeatherInsertCallable
import com.ralvolia.core.weather.database.model.location.WeatherLocationActive
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

internal class OfflineFirstWeatherRepository constructor(
    private val locationDataSource: LocationDataSource,
    private val weatherDataSource: WeatherDataSource,
    private val weatherDataDao: WeatherDataDao
) {

    private suspend fun saveWeatherLocation(
        location: WeatherLocation,
        setToMostRecentLocation: Boolean
    ) : Boolean {
        // 0L unless this becomes the most recent location; otherwise the current epoch
        // milliseconds.
        val lastUpdated = if (setToMostRecentLocation) (System.currentTimeMillis()) else 0L
        // Requires weatherDataDao to be a WeatherDaoImpl, or a ClassCastException is thrown.
        val dao = weatherDataDao as WeatherDaoImpl
        // Runs as a Room transaction because the second argument is true.
        CoroutinesRoom.execute(
            dao.database,
            true,
            WeatherInsertCallable(dao, location.toLocationEntityFromWeather(lastUpdated), 0)
        )
        // Always true; failures surface as exceptions from the insert.
        return true
    }

    private suspend fun setActiveLocation(
        location: WeatherLocation
    ) : Int {
        val activeLocation = WeatherLocationActive(
            location.id,
            System.currentTimeMillis()
        )
        val dao = weatherDataDao as WeatherDaoImpl
        return CoroutinesRoom.execute(dao.database, true, QueryCallable(5, dao, activeLocation)) as Int
    }

    private suspend fun updateCurrentLocation() : Boolean {
        return try {
            val locationData = locationDataSource.getLastKnownLocation()
            // With no last-known location, nothing is written and the result is still true.
            locationData?.let {
                val dao = weatherDataDao as WeatherDaoImpl
                CoroutinesRoom.execute(
                    dao.database,
                    true,
                    WeatherInsertCallable(dao, it.toLocationEntity(System.currentTimeMillis()), 0)
                )
            }
            true
        }
        catch (networkException : Throwable) {
            Timber.e(networkException, "ERROR fetching and/or saving result")
            false
        }
    }

    fun getWeatherAlertsData(location: WeatherLocation): Flow<Resource> = flow {
        emit(ResourceLoading)
        // The cached alerts are read once; the value itself is not used.
        U1_2(weatherDataDao.getWeatherAlerts(location.id), 10).first()
        // On the fetch path a second Loading is emitted, so collectors see Loading twice.
        val result: Flow<Resource> = if (shouldFetchData(location.id)) {
            emit(ResourceLoading)
            try {
                val networkResult = weatherDataSource.fetchOneCall(
                    LatLng(location.lat, location.lon))
                // The network result is saved before the alerts are read back, so the new flow
                // reflects it.
                saveOnecallNetworkResult(networkResult, location.id)
                ResultMappedFlow(U1_2(weatherDataDao.getWeatherAlerts(location.id), 10), 0)
            }
            catch (networkException: Throwable) {
                Timber.e(networkException, "ERROR fetching and/or saving result")
                Timber.e(networkException, "onFetchFailed")
                // On any failure, the alerts flow is paired with the caught exception.
                F_2(U1_2(weatherDataDao.getWeatherAlerts(location.id), 10), networkException, 8)
            }
        } else {
            ResultMappedFlow(U1_2(weatherDataDao.getWeatherAlerts(location.id), 10), 1)
        }
        emitAll(result)
    }
}
