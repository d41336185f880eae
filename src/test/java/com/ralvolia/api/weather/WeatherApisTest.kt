/*
 * Checks WeatherApis against a local stub server. A one-call request that excludes minutely must
 * parse the current temperature and description, and every daily min must be at or below its max.
 * It must also return 48 hourly, 8 daily and 0 minutely entries.
 */
package com.ralvolia.api.weather

import com.ralvolia.api.weather.model.Units
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import weatherapi.WeatherApiStubServer

class WeatherApisTest {
    /**
     * Started for each test instance, so each test gets its own server, and stop() shuts it down
     * afterwards.
     */
    private val server = WeatherApiStubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun oneCallIsReadIntoCurrentHourlyAndDaily() = runBlocking {
        val oneCall = WeatherApis.getInstance(server.baseUrl, OkHttpClient())
            .getOneCall(39.8, -89.65, Units.IMPERIAL, "en", "minutely,").body()!!
        assertNotNull(oneCall.current!!.temp)
        assertNotNull(oneCall.current!!.weather.first().description)
        assertTrue(oneCall.daily.all { it.temp!!.min!! <= it.temp!!.max!! })
        // The API's 48 hours and 8 days; the minutes left out as asked.
        assertEquals(listOf(48, 8, 0), listOf(oneCall.hourly.size, oneCall.daily.size, oneCall.minutely.size))
    }
}
