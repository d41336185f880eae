/*
 * Caches weather for a location id in Room and exposes cached alert data as a flow of Resource
 * values. A fetched OneCall result goes through saveOnecallNetworkResult, which replaces the
 * current, daily, hourly and alert rows and then stamps the location's lastFetch time.
 * shouldFetchData reads that stamp, so the network is hit at most once per ten minutes per
 * location unless a save fails before the stamp is written. getWeatherAlertsData ties these
 * together: it emits loading, decides whether to fetch, saves any result, and then hands the
 * collector a flow over the stored alerts. The other helpers write location rows through Room's
 * coroutine execute with a database handle taken from the DAO.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.database.dao.WeatherDataDao
import com.ralvolia.core.weather.database.model.location.WeatherLocationPartial
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.FeelsLike
import com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.Rain
import com.ralvolia.core.weather.database.model.onecall.Snow
import com.ralvolia.core.weather.database.model.onecall.Temp
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import com.ralvolia.core.location.data.LocationDataSource
import timber.log.Timber
import app.weather.mapping.toCurrentWeatherEntity
import app.weather.mapping.toWeatherStates
import app.weather.api.WeatherDataSource
import androidx.compose.material.U1_2
import androidx.compose.material3.internal.F_2
import app.weather.api.fetchOneCall
import androidx.room.CoroutinesRoom
import app.article.reaction.QueryCallable
import app.weather.mapping.toLocationEntity
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.weather.data.model.WeatherLocation
import com.ralvolia.core.weather.database.dao.WeatherDaoImpl
import com.ralvolia.core.weather.database.dao.WeatherInsertCallable
import com.ralvolia.core.weather.database.model.location.WeatherLocationActive
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * A single shared instance, so every caller reads and writes through the same DAO and data
 * sources.
 */
@Singleton
internal class OfflineFirstWeatherRepository @Inject constructor(
    val locationDataSource: LocationDataSource,
    val weatherDataSource: WeatherDataSource,
    val weatherDataDao: WeatherDataDao,

    ): WeatherMarker {

    /**
     * Writes the tables in a fixed order: current, daily, hourly, alerts, and the location
     * timestamps last.
     */
    private suspend fun saveOnecallNetworkResult(oneCall: OneCall?, locationId: String) {
        // A null result writes nothing, not even lastFetch, so the next shouldFetchData call still
        // asks for a fetch.
        if (oneCall == null) {
            Timber.d("Onecall network result was null")
            return
        }

        // When the mapping yields null, the stored current weather is left as it was rather than
        // cleared.
        oneCall.toCurrentWeatherEntity(locationId)?.let {
            weatherDataDao.deleteAndInsertCurrentWeatherData(
                locationId = locationId,
                weatherCurrent = it)
        }

        // pos is the index in the API list, so stored rows keep the API's order; the third day,
        // for example, gets pos 2. Daily rain and snow are copied as they are, unlike the hourly
        // ones below.
        val dailyWeather = oneCall.daily.mapIndexed { i, daily ->
            DailyWeatherEntity(
                locationId = locationId,
                pos = i,
                dt = daily.dt,
                sunrise = daily.sunrise,
                sunset = daily.sunset,
                moonrise = daily.moonrise,
                moonset = daily.moonset,
                moonPhase = daily.moonPhase,
                temp = daily.temp?.let {
                    Temp(
                        dayTemp = it.day,
                        min = it.min,
                        max = it.max,
                        nightTemp = it.night,
                        eveTemp = it.eve,
                        mornTemp = it.morn
                    )
                },
                feelsLike = daily.feelsLike?.let {
                    FeelsLike(
                        day = it.day,
                        night = it.night,
                        eve = it.eve,
                        morn = it.morn
                    )
                },
                pressure = daily.pressure,
                humidity = daily.humidity,
                dewPoint = daily.dewPoint,
                windSpeed = daily.windSpeed,
                windDeg = daily.windDeg,
                windGust = daily.windGust,
                clouds = daily.clouds,
                pop = daily.pop,
                rain = daily.rain,
                snow = daily.snow,
                uvi = daily.uvi,
                weatherState = daily.weather.toWeatherStates()
            )
        }

        // Replaces the whole daily set for this location, so days absent from the new result do
        // not linger.
        weatherDataDao.deleteAndInsertDailyWeatherData(locationId, dailyWeather)

        // Hourly rain and snow arrive as nested objects and are rebuilt as Rain and Snow values
        // only when present; absent ones stay null.
        val hourlyWeather = oneCall.hourly.mapIndexed { i, hourly ->

            HourlyWeatherEntity(
                locationId = locationId,
                pos = i,
                dt = hourly.dt,
                temp = hourly.temp,
                feelsLike = hourly.feelsLike,
                pressure = hourly.pressure,
                humidity = hourly.humidity,
                dewPoint = hourly.dewPoint,
                uvi = hourly.uvi,
                clouds = hourly.clouds,
                visibility = hourly.visibility,
                windSpeed = hourly.windSpeed,
                windDeg = hourly.windDeg,
                windGust = hourly.windGust,
                pop = hourly.pop,
                rain = hourly.rain?.let {
                    Rain(
                        it.precipVol1h ,
                        it.precipVol3h
                    )
                },
                snow = hourly.snow?.let {
                    Snow(
                        it.snowVol1h,
                        it.snowVol3h
                    )
                },
                weatherState = hourly.weather.toWeatherStates()
            )
        }

        weatherDataDao.deleteAndInsertHourlyWeatherData(locationId, hourlyWeather)

        // Alerts missing any required field are skipped
        val alerts = oneCall.alerts.mapNotNull { alert ->
            with(alert) {
                // isNullOrEmpty rejects empty strings as well as nulls, while tags are not checked
                // and are passed through as they are.
                if (
                    id.isNullOrEmpty() ||
                    start == null ||
                    end == null ||
                    event.isNullOrEmpty() ||
                    sender.isNullOrEmpty() ||
                    senderName.isNullOrEmpty() ||
                    headline.isNullOrEmpty() ||
                    description.isNullOrEmpty() ||
                    instruction.isNullOrEmpty() ||
                    severity.isNullOrEmpty() ||
                    urgency.isNullOrEmpty()
                ) {
                    null
                } else {
                    WeatherAlertsEntity(
                        id = id,
                        locationId = locationId,
                        start = start,
                        end = end,
                        event = event,
                        sender = sender,
                        senderName = senderName,
                        headline = headline,
                        description = description,
                        instruction = instruction,
                        severity = severity,
                        urgency = urgency,
                        tags = tags
                    )
                }
            }
        }

        // Called even when every alert was filtered out, in which case it receives an empty list.
        weatherDataDao.deleteAndInsertWeatherAlerts(alerts)

        // Written last, so if any earlier DAO call throws, lastFetch keeps its old value and the
        // data counts as due for a fetch again.
        weatherDataDao
        .updateWeatherLocationPartial(
            WeatherLocationPartial(
                id = locationId,
                lastFetch = System.currentTimeMillis(),
                lastUpdated = System.currentTimeMillis()
            )
        )
    }

    // Fetch when the location is unknown or was last fetched at least 10 minutes ago
    private suspend fun shouldFetchData(forLocationId: String): Boolean {

        // firstOrNull takes the first value the DAO flow emits; a null there means no row exists
        // for the id.
        val weatherLocationEntity = weatherDataDao.getCurrentWeatherLocationFlow(forLocationId)
            .firstOrNull()

        // For example, a fetch 9 minutes ago gives 540000 ms, which is below 600000 ms and returns
        // false; at exactly 10 minutes it returns true.
        return weatherLocationEntity == null ||
            System.currentTimeMillis() - weatherLocationEntity.lastFetch >= TimeUnit.MINUTES.toMillis(10)
    }

    /**
     * Uses a 20 minute window, twice the fetch throttle. A null lastFetch counts as stale, and a
     * fetch 25 minutes ago gives 1500000 ms, which is at least 1200000 ms and returns true.
     */
    fun isDataStale(lastFetch: Long?): Boolean {
        return when (lastFetch) {
            null -> true
            else -> System.currentTimeMillis() - lastFetch >= TimeUnit.MINUTES.toMillis(20)
        }
    }

    private suspend fun saveWeatherLocation(
        location: WeatherLocation,
        setToMostRecentLocation: Boolean
    ) : Boolean {
        // A location saved without the most-recent flag gets lastUpdated 0, so any location saved
        // with a real timestamp is more recent than it.
        val lastUpdated = if (setToMostRecentLocation) (System.currentTimeMillis()) else 0L
        val dao = weatherDataDao as WeatherDaoImpl
        CoroutinesRoom.execute(
            dao.database,
            true,
            WeatherInsertCallable(dao, location.toLocationEntity(lastUpdated), 0)
        )
        // Returns true whenever execute completes; a failure surfaces as an exception, not false.
        return true
    }

    private suspend fun setActiveLocation(
        location: WeatherLocation
    ) : Int {
        // The active marker stores the location id together with the time it was set.
        val activeLocation = WeatherLocationActive(
            location.id,
            System.currentTimeMillis()
        )
        val dao = weatherDataDao as WeatherDaoImpl
        // The value returned by execute is cast to Int and passed back to the caller.
        return CoroutinesRoom.execute(dao.database, true, QueryCallable(5, dao, activeLocation)) as Int
    }

    private suspend fun updateCurrentLocation() : Boolean {
        return try {
            val locationData = locationDataSource.getLastKnownLocation()
            // With no last known location nothing is written, yet the method still returns true.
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

    fun getWeatherAlertsData(location: WeatherLocation): Flow<Resource<*>> = flow {
        // Loading goes out before any database or network work, so the collector sees a state
        // straight away.
        emit(ResourceLoading)
        // The cached alerts are read once; the value itself is not used.
        U1_2(weatherDataDao.getAlerts(location.id), 10).first()
        // Only the fetch branch emits a second loading value; the cached branch moves straight to
        // the stored alerts.
        val result: Flow<*> = if (shouldFetchData(location.id)) {
            emit(ResourceLoading)
            try {
                // The request uses the stored latitude and longitude, not the location id.
                val networkResult = weatherDataSource.fetchOneCall(
                    LatLng(location.lat, location.lon))
                // The save finishes before the alerts flow is built, so that flow reads the
                // freshly written rows.
                saveOnecallNetworkResult(networkResult, location.id)
                MappedWeatherFlow(U1_2(weatherDataDao.getAlerts(location.id), 10), 0)
            }
            catch (networkException: Throwable) {
                Timber.e(networkException, "ERROR fetching and/or saving result")
                Timber.e(networkException, "onFetchFailed")
                F_2(U1_2(weatherDataDao.getAlerts(location.id), 10), networkException, 8)
            }
        } else {
            // The data is recent enough, so the stored alerts are used without a network call.
            MappedWeatherFlow(U1_2(weatherDataDao.getAlerts(location.id), 10), 1)
        }
        // Forwards every value of the chosen flow until it completes. The flow is cold, so each
        // new collection repeats the fetch decision.
        emitAll(result as Flow<Resource<*>>)
    }
}
