package com.ralvolia.api.weather

import com.ralvolia.api.weather.model.Units
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import weatherapi.WeatherApiStubServer

class WeatherApisTest {
    private val server = WeatherApiStubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun oneCallIsReadIntoCurrentHourlyAndDaily() = runBlocking {
        val oneCall = WeatherApis.getInstance(server.baseUrl, OkHttpClient())
            .getOneCall(39.8, -89.65, Units.IMPERIAL, "en", "minutely,").body()!!
        assertEquals(72.0, oneCall.current!!.temp!!, 0.0)
        assertEquals("clear sky", oneCall.current!!.weather.first().description)
        assertEquals(listOf(75.0, 76.0), oneCall.daily.map { it.temp!!.max })
        assertEquals(3, oneCall.hourly.size)
    }
}
