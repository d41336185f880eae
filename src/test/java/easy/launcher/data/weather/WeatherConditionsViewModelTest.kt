/*
 * Drives WeatherConditionsViewModel with real LocationService and WeatherService clients pointed
 * at local stub servers. Setting loadingState to true starts a reload. The view model finds a
 * place by IP, fetches its weather and posts the outcome to weatherState, which the test collects
 * until a success or an error arrives.
 */
package easy.launcher.data.weather

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.location.LocationService
import locationapi.LocationApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.api
import testsupport.idleMainUntil
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer

@RunWith(RobolectricTestRunner::class)
class WeatherConditionsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each test instance starts its own pair of servers, and stop() shuts them down after the
     * test.
     */
    private val weatherServer = WeatherApiStubServer.start(now = System.currentTimeMillis())
    private val locationServer = LocationApiStubServer.start()

    @After
    fun stop() {
        weatherServer.stop()
        locationServer.stop()
    }

    /** Pushes a reload and waits until the state leaves loading. */
    private fun reload(viewModel: WeatherConditionsViewModel): NetworkResult<*> {
        val states = mutableListOf<NetworkResult<*>>()
        // Every emitted state is kept, loading states included, and the last one is returned once
        // a success or an error has arrived.
        viewModel.weatherState.observeForever { states += it }
        viewModel.loadingState.value = true
        idleMainUntil(10_000) { states.any { it is NetworkSuccess || it is NetworkError } }
        return states.last()
    }

    private fun viewModel() = WeatherConditionsViewModel(
        LocationService(context, api<LocationApis>(locationServer.baseUrl)),
        WeatherService(context, api<WeatherApis>(weatherServer.baseUrl)),
    )

    @Test
    fun aReloadGivesTheWeatherOfThePlaceFoundByIp() {
        val state = reload(viewModel()) as NetworkSuccess<*>
        val (place, current) = state.data as Pair<*, *>
        assertEquals("Springfield", (place as com.ralvolia.api.weather.model.ReverseGeocode).name)
        // The expected temperature is computed from the same server base URL and coordinates, so
        // the view model must pass the current temperature through unchanged.
        assertEquals(standInForecast(weatherServer.baseUrl, 39.8, -89.65).current!!.temp, (current as com.ralvolia.api.weather.model.Current).main!!.temp)
    }

    @Test
    fun withoutAPlaceTheReloadFails() {
        // With the location server stopped, the IP lookup fails and no place is found, so the
        // reload is expected to end in NetworkError.
        locationServer.stop()
        assertTrue(reload(viewModel()) is NetworkError)
    }
}
