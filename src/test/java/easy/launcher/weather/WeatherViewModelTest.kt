/*
 * Checks that the hourly view model turns a place set on its location LiveData into a one-call
 * forecast load, seen as NetworkLoading followed by success or error. forecast builds the view
 * model over a Retrofit weather API aimed at a server started for each test instance. It
 * subscribes before it sets the place and then idles the main looper until a state other than
 * loading arrives.
 */
package easy.launcher.weather

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.idleMainUntil
import weatherapi.WeatherApiStubServer

@RunWith(RobolectricTestRunner::class)
class WeatherViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * stop runs after every test, including aFailedLoadEndsInAnError, which has already stopped
     * this server.
     */
    private val server = WeatherApiStubServer.start()
    private val place = LocationEntity(1, 39.8, -89.65, "Springfield", "IL", "US")

    @After
    fun stop() = server.stop()

    /** Pushes [place] as the hourly screen does and waits for the load to end. */
    private fun forecast(): List<NetworkResult<OneCall>> {
        val viewModel = WeatherViewModel(
            WeatherService(
                context,
                Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(WeatherApis::class.java),
            ),
        )
        val states = mutableListOf<NetworkResult<OneCall>>()
        viewModel.oneCall.observeForever { states += it }
        // Set only after observeForever, so the first NetworkLoading state is not missed.
        viewModel.location.value = place
        idleMainUntil(10_000) { states.any { it !is NetworkLoading } }
        return states
    }

    @Test
    fun aLocationLoadsItsHourlyForecast() {
        val states = forecast()
        assertTrue(states.first() is NetworkLoading)
        val oneCall = (states.last() as NetworkSuccess).data
        // The success case expects 48 hourly entries and the latitude of place, 39.8, back in the
        // answer.
        assertEquals(48, oneCall.hourly.size)
        assertEquals(39.8, oneCall.lat!!, 0.0)
    }

    @Test
    fun aFailedLoadEndsInAnError() {
        // With the server stopped before the request, the load cannot connect, so the final state
        // must be NetworkError.
        server.stop()
        assertTrue(forecast().last() is NetworkError)
    }
}
