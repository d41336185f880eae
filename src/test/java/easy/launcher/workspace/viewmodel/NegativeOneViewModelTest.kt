/*
 * Drives NegativeOneViewModel's weather section against local stub servers for weather and
 * location. It follows the section from loading to success, then through a second refresh that
 * changes nothing and a retry. The constructor takes every service, so the news, search, photo and
 * offers clients are all pointed at the weather server's base URL, although only the weather path
 * is exercised. Property initializers start fresh servers for each test instance, and the @After
 * hook stops both so no server outlives its test.
 */
package easy.launcher.workspace.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.CpaApi
import com.ralvolia.api.launcher.LauncherApis
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import easy.launcher.data.location.LocationService
import easy.launcher.data.potd.PhotoOfTheDayRepository
import easy.launcher.data.weather.WeatherConditionsUiModel
import easy.launcher.data.weather.WeatherService
import locationapi.LocationApiStubServer
import news.data.SearchService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.api
import testsupport.idleMainUntil
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class NegativeOneViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val weatherServer = WeatherApiStubServer.start(now = System.currentTimeMillis())
    private val locationServer = LocationApiStubServer.start()

    @After
    fun stop() {
        weatherServer.stop()
        locationServer.stop()
    }

    @Test
    fun theWeatherCardLoadsThePlaceFoundByIpAndStaysOnceLoaded() {
        // Only the weather section is read here; the other services are never called.
        val viewModel = NegativeOneViewModel(
            context,
            LocationService(context, api<LocationApis>(locationServer.baseUrl)),
            WeatherService(context, api<WeatherApis>(weatherServer.baseUrl)),
            api<NewsApis>(weatherServer.baseUrl),
            api<SearchService>(weatherServer.baseUrl),
            PhotoOfTheDayRepository(context, api<LauncherApis>(weatherServer.baseUrl)),
            CpaOffersWrapper(CpaApiHolder(api<CpaApi>(weatherServer.baseUrl))),
        )
        viewModel.refreshWeather()
        // The fetch is asynchronous, so the main looper is drained until the weather state turns
        // into a success, giving up at the 10_000 limit.
        idleMainUntil(10_000) { viewModel.uiState.value.weather is NetworkSuccess<*> }
        val loaded = viewModel.uiState.value
        val weather = (loaded.weather as NetworkSuccess<*>).data as WeatherConditionsUiModel
        // The expected temperature is the stub forecast's current temperature for 39.8, -89.65,
        // rounded with roundToInt and turned into text; for example, 21.6 becomes "22".
        assertEquals(standInForecast(weatherServer.baseUrl, 39.8, -89.65).current!!.temp!!.roundToInt().toString(), weather.temperature)
        // Only the prefix is checked, so whatever follows the city name in the formatted location
        // does not affect the result.
        assertTrue(weather.location.startsWith("Springfield"))

        // With a section loaded, refreshWeather leaves the state as it is.
        viewModel.refreshWeather()
        // assertSame shows that the state object was not replaced at all, which is stricter than
        // it being equal.
        assertSame(loaded, viewModel.uiState.value)

        // The card's retry fetches the weather again, keeping the shown weather while it loads.
        viewModel.retryWeather()
        // Right after retryWeather, with no idling in between, the state is already Loading and
        // still carries the previously loaded model as its data.
        assertEquals(weather, (viewModel.uiState.value.weather as NetworkLoading<*>).data)
        idleMainUntil(10_000) { viewModel.uiState.value.weather is NetworkSuccess<*> }
    }
}
