/*
 * Exercises WeatherMainViewModel against the weather and location stub servers and an in-memory
 * Room database, all made anew for each test instance. page() wires the model as the screen does:
 * it records every weatherState value and, on each non-null selectedLocation, starts both the
 * weather and forecast loads. It then waits until some state is no longer loading. The search test
 * drives searchQuery, insertAndSelect and delete, and reads the outcome through the locations
 * LiveData and the selectedLocationId value.
 */
package easy.launcher.weather

import android.app.Application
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.api
import testsupport.idleMainUntil
import weatherapi.WeatherApiStubServer

/** The weather screen's view model, against the weather and location stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class WeatherMainViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weatherServer = WeatherApiStubServer.start()
    private val locationServer = LocationApiStubServer.start()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).build()

    @After
    fun stop() {
        weatherServer.stop()
        locationServer.stop()
        db.close()
    }

    /**
     * Declared after the servers and the database because property initializers run in order, and
     * this one reads their base URLs and the DAO.
     */
    private val viewModel = WeatherMainViewModel(
        app,
        LocationService(app, api<LocationApis>(locationServer.baseUrl)),
        WeatherService(app, api<WeatherApis>(weatherServer.baseUrl)),
        db.getWeatherDao(),
    )

    /** Loads the selected place's page as the screen does: both loads on each selection. */
    private fun page(): List<NetworkResult<PageContent>> {
        val states = mutableListOf<NetworkResult<PageContent>>()
        viewModel.weatherState.observeForever { states += it }
        // Both loads start for every non-null selection, and a null place starts neither, so each
        // change of selection reloads the whole page.
        viewModel.selectedLocation.observeForever { place ->
            if (place != null) {
                viewModel.updateLocationWeather(place)
                viewModel.updateLocationForecast(place)
            }
        }
        // Returns the same list the observer keeps appending to, so states that arrive after the
        // first non-loading one still land in it.
        idleMainUntil(10_000) { states.any { it !is NetworkLoading } }
        return states
    }

    @Test
    fun theOwnPlaceIsFoundAndItsPageLoaded() {
        val last = page().last() as NetworkSuccess
        assertEquals(LocationEntity(-1, 39.8, -89.65, "Springfield", "Illinois", "United States"), last.data.location)
        assertEquals(48, last.data.oneCall!!.hourly.size)
        assertTrue(last.data.airPollution != null)
    }

    @Test
    fun aFailedLoadKeepsThePageAndEndsInAnError() {
        // With the weather server stopped, the loads fail. The last state is an error that still
        // carries page data, with no forecast in it.
        weatherServer.stop()
        val states = page()
        assertTrue(states.last() is NetworkError)
        assertNull(states.last().data!!.oneCall)
    }

    @Test
    fun aSearchResultIsSavedSelectedAndDeletedWithoutLosingTheResults() {
        val suggestions = mutableListOf<LocationSuggestions>()
        viewModel.locations.observeForever { suggestions += it }
        viewModel.searchQuery.value = "spring"
        // Setting searchQuery starts the lookup, and the wait skips emissions whose location list
        // is still empty. single() then requires exactly one stub match for "spring".
        idleMainUntil(10_000) { suggestions.lastOrNull()?.locations?.isNotEmpty() == true }
        val result = suggestions.last().locations.single()

        val place = LocationEntity(0, result.latitude!!, result.longitude!!, result.name!!, result.area1Name!!, result.countryName!!)
        viewModel.insertAndSelect(place)
        // Waits for both changes, since the saved list and the selected id are updated separately.
        // The saved row's id is read back rather than taken from the entity passed in.
        idleMainUntil(10_000) { suggestions.last().savedLocations.isNotEmpty() && viewModel.selectedLocationId.value != -1L }
        val saved = suggestions.last().savedLocations.single()
        assertEquals(saved.id, viewModel.selectedLocationId.value)
        assertEquals(listOf(result), suggestions.last().locations)

        // Saving the same place again selects the row that is already there.
        viewModel.selectedLocationId.value = -1L
        viewModel.insertAndSelect(place)
        // The id is reset to -1 first, so the wait can only end when the second insert of the same
        // place selects the row that already exists.
        idleMainUntil(10_000) { viewModel.selectedLocationId.value == saved.id }

        viewModel.delete(saved)
        idleMainUntil(10_000) { suggestions.last().savedLocations.isEmpty() }
        // After the delete empties the saved list, the search results still equal the one result
        // found earlier.
        assertEquals(listOf(result), suggestions.last().locations)
    }
}
