/*
 * Runs WeatherService against a local weather stub server through a Retrofit client with Gson
 * conversion. One test stores metric units in LauncherPrefs and checks the place and temperature
 * that come back. The other shows that a repeated request is answered from the service's cache
 * after the server stops.
 */
package easy.launcher.data.weather

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.Units
import easy.launcher.settings.LauncherPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer

@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = WeatherApiStubServer.start(now = System.currentTimeMillis())

    /**
     * The units key that a test writes is removed in stop(), so the next test reads the default.
     */
    private val prefs = LauncherPrefs.Instance.getInstance(context)

    @After
    fun stop() {
        server.stop()
        prefs.remove("weather_units")
    }

    private fun service() = WeatherService(
        context,
        Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(WeatherApis::class.java),
    )

    @Test
    fun currentWeatherOfAPlaceComesInTheStoredUnits() = runBlocking {
        prefs.put("weather_units", "METRIC", true)
        val (place, current) = service().getCurrentWeather(39.8, -89.65)!!
        assertEquals("Springfield", place.name)
        assertEquals("Illinois", place.state)
        // The expected temperature is built for the same coordinates in METRIC, so a mismatch
        // means the stored units were not applied.
        assertEquals(standInForecast(server.baseUrl, 39.8, -89.65, Units.METRIC).current!!.temp, current.main!!.temp)
    }

    @Test
    fun aCachedAnswerIsServedWhileTheServerIsDown() = runBlocking {
        val service = service()
        val first = service.getCurrentWeather(39.8, -89.65)
        server.stop()
        assertEquals(first, service.getCurrentWeather(39.8, -89.65))
    }
}
