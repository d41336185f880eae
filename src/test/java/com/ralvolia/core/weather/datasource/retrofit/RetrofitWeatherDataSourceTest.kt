/*
 * Runs RetrofitWeatherDataSource against a local stub weather server. A good answer is parsed into
 * a OneCall, while an error status or an unreachable server comes back as null rather than as a
 * thrown exception.
 */
package com.ralvolia.core.weather.datasource.retrofit

import app.weather.api.fetchOneCall
import com.google.android.gms.maps.model.LatLng
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import service.DefaultWeatherService
import testsupport.api
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer

class RetrofitWeatherDataSourceTest {
    private val server = WeatherApiStubServer.start(now = System.currentTimeMillis())
    private val here = LatLng(39.8, -89.65)

    @After
    fun stop() = server.stop()

    /**
     * The data source goes through DefaultWeatherService over a Retrofit API built for baseUrl, so
     * each test can point it at another path or at a stopped server.
     */
    private fun dataSource(baseUrl: String) = RetrofitWeatherDataSource(
        DefaultWeatherService(
            api<WeatherApis>(baseUrl)
        )
    )

    @Test
    fun fetchesTheOneCallFromTheServer() = runBlocking {
        val oneCall = dataSource(server.baseUrl).fetchOneCall(here)!!
        // The expected temperature comes from standInForecast for the same server and coordinates.
        assertEquals(standInForecast(server.baseUrl, 39.8, -89.65).current!!.temp, oneCall.current!!.temp)
    }

    @Test
    fun anErrorStatusGivesNull() = runBlocking {
        assertNull(dataSource(server.baseUrl + "missing/").getAirPollution(here))
    }

    @Test
    fun anUnreachableServerGivesNull() = runBlocking {
        val source = dataSource(server.baseUrl)
        // The server is stopped after the data source is built, so the connection itself fails.
        server.stop()
        assertNull(source.getWeatherData(here, false, false, false, false))
    }
}
