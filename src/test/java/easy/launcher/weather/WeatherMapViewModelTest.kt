/*
 * Checks that the weather map's view model reports the user's place as a stream that starts with
 * NetworkLoading and ends in a result, and that it separately lists the places saved in a Room
 * database. Each test instance gets its own location server, weather server and in-memory
 * database, and stop releases all three after each test. viewModel wires both services and the DAO
 * into a fresh view model. currentLocation subscribes and idles the main looper until the load
 * ends, so callers see every state in order.
 */
package easy.launcher.weather

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherDatabase
import easy.launcher.data.weather.WeatherService
import locationapi.LocationApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.api
import testsupport.idleMainUntil
import weatherapi.WeatherApiStubServer

/** The weather map's view model: the user's place and the saved places it marks. */
@RunWith(RobolectricTestRunner::class)
class WeatherMapViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weatherServer = WeatherApiStubServer.start()
    private val locationServer = LocationApiStubServer.start()
    /**
     * The database is in memory, so each test starts with no saved places.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).build()

    @After
    fun stop() {
        weatherServer.stop()
        locationServer.stop()
        db.close()
    }

    /**
     * Only the location API follows locationUrl; the weather API always uses weatherServer.
     */
    private fun viewModel(locationUrl: String = locationServer.baseUrl) = WeatherMapViewModel(
        LocationService(app, api<LocationApis>(locationUrl)),
        WeatherService(app, api<WeatherApis>(weatherServer.baseUrl)),
        db.getWeatherDao(),
    )

    private fun currentLocation(viewModel: WeatherMapViewModel): List<NetworkResult<LocationEntity>> {
        val states = mutableListOf<NetworkResult<LocationEntity>>()
        // Registered without a lifecycle owner, so every state is recorded, including the first
        // NetworkLoading.
        viewModel.currentLocation.observeForever { states += it }
        // Stops waiting as soon as any state other than NetworkLoading has arrived.
        idleMainUntil(10_000) { states.any { it !is NetworkLoading } }
        return states
    }

    @Test
    fun theUsersPlaceAndTheSavedPlacesAreGiven() {
        // The row goes in through raw SQLite before the view model is built; with CONFLICT_IGNORE,
        // a clashing row would be skipped silently.
        db.openHelper.writableDatabase.insert("location", SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
            put("latitude", 41.9); put("longitude", -87.6); put("city", "Chicago"); put("state", "Illinois"); put("country", "US")
        })
        val viewModel = viewModel()
        val saved = mutableListOf<Any?>()
        viewModel.locationsLiveData.observeForever { saved += it }

        val states = currentLocation(viewModel)
        assertTrue(states.first() is NetworkLoading)
        // The user's place comes from the location server's answer, not from the saved Chicago
        // row.
        assertEquals("Springfield", (states.last() as NetworkSuccess).data.city)
        // Saved places arrive on their own LiveData, so the test waits for at least one list and
        // checks only the latest.
        idleMainUntil(10_000) { saved.isNotEmpty() }
        assertEquals(listOf("Chicago"), (saved.last() as List<*>).map { (it as LocationEntity).city })
    }

    @Test
    fun noPlaceFoundEndsInAnError() {
        // Nothing listens on port 1, so neither the IP look-up nor the geocoder answers.
        assertTrue(currentLocation(viewModel("http://localhost:1/")).last() is NetworkError)
    }
}
