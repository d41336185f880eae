/*
 * Drives airPollutionFlow of OfflineFirstWeatherRepository against an in-memory Room database and
 * the local stub server. Each test saves the location first and then collects a fixed number of
 * emissions. A fresh fetch gives two ResourceLoading values and then a SuccessResult whose AQI
 * matches the server's, and that AQI is written to the database. A row stored moments ago is
 * returned even though no server answers.
 */
package com.ralvolia.core.weather.repository.weather

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.location.data.retrofit.RetrofitLocationDataSource
import com.ralvolia.core.location.service.LocationServiceImpl
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.data.model.AirPollution
import com.ralvolia.core.weather.data.model.WeatherLocation
import com.ralvolia.core.weather.database.WeatherDatabase
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.datasource.retrofit.RetrofitWeatherDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.DefaultWeatherService
import testsupport.api
import weatherapi.WeatherApiStubServer

@RunWith(RobolectricTestRunner::class)
class AirPollutionNetworkBoundFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WeatherApiStubServer.start()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.weatherDataDao()
    private val home = WeatherLocation("home", "Springfield", "Illinois", "US", 39.8, -89.65)

    @After fun stop() {
        db.close()
        server.stop()
    }

    /**
     * The flow's own collector is handed to airPollutionFlow, which emits into it. Both data
     * sources point at the same base URL.
     */
    private fun airPollution(baseUrl: String) = flow<Resource<*>> {
        OfflineFirstWeatherRepository(
            RetrofitLocationDataSource(app, LocationServiceImpl(app, OkHttpClient(), baseUrl)),
            RetrofitWeatherDataSource(DefaultWeatherService(
                api<WeatherApis>(baseUrl))),
            dao).airPollutionFlow(this, home, home, home)
    }

    /**
     * Inserts a row matching home into the locations table before collection starts.
     */
    private fun saveHome() = runBlocking {
        dao.insertLocation(WeatherLocationEntity("home", "Springfield", "Illinois", "US", 39.8, -89.65))
    }

    @Test
    fun airPollutionIsFetchedStoredAndEmitted() = runBlocking {
        saveHome()
        // take(3) ends the collection after the third emission and cancels the flow.
        val states = airPollution(server.baseUrl).take(3).toList()

        assertEquals(listOf(ResourceLoading, ResourceLoading), states.take(2))
        // The expected AQI is read straight from the stub through the same API, so the test does
        // not depend on the stub's value.
        val aqi = api<WeatherApis>(server.baseUrl).getAirPollution(39.8, -89.65).body()!!.list.single().main!!.aqi
        assertEquals(aqi, ((states[2] as SuccessResult<*>).data as AirPollution).pollutionList.single().aqi)
        // The same AQI is stored under the home location id.
        assertEquals(listOf(aqi), dao.getAirPollution("home").first().map { it.aqi })
    }

    @Test
    fun airPollutionFetchedMinutesAgoIsServedWithoutTheNetwork() = runBlocking {
        saveHome()
        // A row for home with AQI 4, stamped with the current time so it counts as recent.
        dao.insertWeatherAirPollution(listOf(AirPollutionEntity("home", 0, 1L, 4, System.currentTimeMillis())))

        // Nothing listens on port 1: an answer can only come from the database.
        val states = airPollution("http://localhost:1/").take(2).toList()
        // Only two emissions are taken, and the second carries the stored AQI, 4.
        assertEquals(4, ((states[1] as SuccessResult<*>).data as AirPollution).pollutionList.single().aqi)
    }
}
