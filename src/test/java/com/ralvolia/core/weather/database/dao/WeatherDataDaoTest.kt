/*
 * Exercises the weather DAO against an in-memory Room database. Daily and current forecasts are
 * replaced per location, locations are ordered by last update with a capped recent list, and
 * alerts are pruned when new ones are saved. Main-thread queries are allowed because each test
 * runs its suspend calls inside runBlocking on the test thread.
 */
package com.ralvolia.core.weather.database.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.weather.database.WeatherDatabase
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.Temp
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import com.ralvolia.core.weather.database.model.onecall.WeatherState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherDataDaoTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).allowMainThreadQueries().build()
    private val dao = db.weatherDataDao()

    @After fun close() = db.close()

    @Test
    fun savedForecastIsReplacedPerLocationAndReadBackInOrder() = runBlocking {
        val rainy = listOf(WeatherState(500, "Rain", "light rain", "10d"))
        // The two days go in out of order, position 1 before 0, so the read order cannot come from
        // insertion.
        dao.deleteAndInsertDailyWeatherData("home", listOf(
            DailyWeatherEntity("home", 1, dt = 200, temp = Temp(dayTemp = 21.0, max = 25.0)),
            DailyWeatherEntity("home", 0, dt = 100, weatherState = rainy)))
        dao.deleteAndInsertDailyWeatherData("work", listOf(DailyWeatherEntity("work", 0, dt = 300)))

        val home = dao.getDailyWeather("home").first()
        // The days read back as dt 100 then 200, the order of positions 0 and 1.
        assertEquals(listOf(100L, 200L), home.map { it.dt })
        assertEquals(rainy, home[0].weatherState)
        assertEquals(Temp(dayTemp = 21.0, max = 25.0), home[1].temp)
        // A field not set in the constructor reads back as null.
        assertNull(home[1].feelsLike)

        // Replacing home drops both of its old days, while work keeps its single day.
        dao.deleteAndInsertDailyWeatherData("home", listOf(DailyWeatherEntity("home", 0, dt = 400)))
        assertEquals(listOf(400L), dao.getDailyWeather("home").first().map { it.dt })
        assertEquals(listOf(300L), dao.getDailyWeather("work").first().map { it.dt })

        // A null rain value is stored and read back as null.
        dao.deleteAndInsertCurrentWeatherData("home", CurrentWeatherEntity("home", dt = 500, temp = 18.5, rain = null))
        val current = dao.getCurrentWeather("home").first()!!
        assertEquals(18.5, current.temp!!, 0.0)
        assertNull(current.rain)
    }

    @Test
    fun locationsAreListedNewestFirstAndRecentOnesCappedAtFour() = runBlocking {
        (1..5).forEach { i ->
            dao.insertLocation(WeatherLocationEntity("id$i", "City $i", null, "US", 40.0 + i, -70.0, lastUpdated = i * 10L))
        }
        // This row has the same id as an earlier one, so it replaces that row. There are still
        // five locations, and id2 now has the newest lastUpdated, 60.
        dao.insertLocation(WeatherLocationEntity("id2", "City 2 again", "NY", "US", 42.0, -70.0, lastUpdated = 60L))

        // Newest lastUpdated first: 60, 50, 40, 30, 10.
        assertEquals(listOf("id2", "id5", "id4", "id3", "id1"), dao.getAllLocations().first().map { it.id })
        assertEquals("City 2 again", dao.getAllLocations().first()[0].name)
        // Five locations are saved, but only four come back as recent.
        assertEquals(4, dao.getRecentLocations().first().size)
    }

    @Test
    fun expiredAlertsAreDroppedWhenNewOnesAreSaved() = runBlocking {
        // Alert times are in seconds, the milliseconds divided by 1000.
        val now = System.currentTimeMillis() / 1000
        dao.insertWeatherAlerts(listOf(
            WeatherAlertsEntity("old", "home", now - 7200, now - 3600, tags = listOf("Flood")),
            WeatherAlertsEntity("open", "home", now - 60, now + 3600, tags = listOf("Wind"))))
        // At this save, "old" ended an hour ago and "open" ends in an hour. Only the expired alert
        // is removed, and "new" is added.
        dao.deleteAndInsertWeatherAlerts(listOf(WeatherAlertsEntity("new", "home", now, now + 60, tags = emptyList())))

        val alerts = dao.getAlerts("home").first()
        // The surviving alert comes before the new one, and its tag list survives the round trip.
        assertEquals(listOf("open", "new"), alerts.map { it.id })
        assertEquals(listOf("Wind"), alerts[0].tags)
    }
}
