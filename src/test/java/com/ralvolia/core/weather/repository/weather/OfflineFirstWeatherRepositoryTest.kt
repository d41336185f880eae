/*
 * Covers OfflineFirstWeatherRepository end to end over an in-memory Room database and the local
 * stub server. On a saved location, getWeatherAlertsData emits two ResourceLoading values and then
 * the alerts, storing current, hourly and daily weather and a fetch time along the way. A later
 * repository reads a recent fetch from the database after the server has stopped. A failing fetch
 * leaves the tables empty and the fetch time at zero, and deleting one location keeps the others.
 */
package com.ralvolia.core.weather.repository.weather

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.location.data.retrofit.RetrofitLocationDataSource
import com.ralvolia.core.location.service.LocationServiceImpl
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.data.model.WeatherLocation
import com.ralvolia.core.weather.database.WeatherDatabase
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.datasource.retrofit.RetrofitWeatherDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.DefaultWeatherService
import testsupport.api
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer

@RunWith(RobolectricTestRunner::class)
class OfflineFirstWeatherRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WeatherApiStubServer.start(now = System.currentTimeMillis())
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.weatherDataDao()
    private val home = WeatherLocation("home", "Springfield", "Illinois", "US", 39.8, -89.65)

    @After fun stop() {
        db.close()
        server.stop()
    }

    /**
     * Each call builds a new repository. The only thing it shares with earlier ones is the
     * database, which is how the second test sees the first fetch.
     */
    private fun repository(baseUrl: String = server.baseUrl) = OfflineFirstWeatherRepository(
        RetrofitLocationDataSource(app, LocationServiceImpl(app, OkHttpClient(), baseUrl)),
        RetrofitWeatherDataSource(DefaultWeatherService(
            api<WeatherApis>(baseUrl))),
        dao)

    private fun saveHome() = runBlocking {
        dao.insertLocation(WeatherLocationEntity("home", "Springfield", "Illinois", "US", 39.8, -89.65))
    }

    @Test
    fun weatherOfASavedLocationIsFetchedAndStored() = runBlocking {
        saveHome()
        // take(3) stops collecting at the alerts, after the two loading states.
        val states = repository().getWeatherAlertsData(home).take(3).toList()

        // The stub forecast holds no alerts here, so the result is an empty list.
        assertEquals(listOf(ResourceLoading, ResourceLoading, SuccessResult(emptyList<OneCall.Alerts>())), states)
        val forecast = standInForecast(server.baseUrl, 39.8, -89.65)
        assertEquals(forecast.current!!.temp, dao.getCurrentWeather("home").first()!!.temp)
        // There are 48 hourly rows, at positions 0 through 47.
        assertEquals((0 until 48).toList(), dao.getHourlyWeather("home").first().map { it.pos })
        assertEquals(forecast.daily.map { it.temp!!.min }, dao.getDailyWeather("home").first().map { it.temp!!.min })
        // A successful fetch raises lastFetch above 0.
        assertTrue(dao.getCurrentWeatherLocationFlow("home").first()!!.lastFetch > 0)
    }

    @Test
    fun aLocationFetchedMinutesAgoIsServedFromTheDatabase() = runBlocking {
        saveHome()
        repository().getWeatherAlertsData(home).take(3).toList()
        // From here on, the database is the only source.
        server.stop()

        // Only one loading state comes before the stored alerts.
        val states = repository().getWeatherAlertsData(home).take(2).toList()
        assertEquals(listOf(ResourceLoading, SuccessResult(emptyList<OneCall.Alerts>())), states)
    }

    @Test
    fun aFailedFetchStoresNothingAndLeavesTheLocationDue() = runBlocking {
        saveHome()
        // The "missing/" path makes the server answer with an error status.
        repository(server.baseUrl + "missing/").getWeatherAlertsData(home).take(3).toList()

        assertNull(dao.getCurrentWeather("home").first())
        // lastFetch stays 0, so the location is still due for a fetch.
        assertEquals(0L, dao.getCurrentWeatherLocationFlow("home").first()!!.lastFetch)
    }

    @Test
    fun aDeletedLocationLeavesTheSavedOnes() = runBlocking {
        saveHome()
        dao.insertLocation(WeatherLocationEntity("work", "Chicago", "Illinois", "US", 41.9, -87.6))

        // deleteLocation reports true and removes home alone.
        assertTrue(repository().deleteLocation(home))
        assertEquals(listOf("work"), dao.getAllLocations().first().map { it.id })
    }
}
