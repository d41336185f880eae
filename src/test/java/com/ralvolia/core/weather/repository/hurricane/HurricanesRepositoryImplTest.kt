/*
 * Runs HurricanesRepositoryImpl over the hurricanes API of the local stub server and reads the
 * first result each flow emits. That is a SuccessResult for a nearest-storm lookup, or an
 * ErrorResult when the request fails.
 */
package com.ralvolia.core.weather.repository.hurricane

import app.weather.api.ApiHolder
import com.google.android.gms.maps.model.LatLng
import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.data.api.HurricanesApi
import com.ralvolia.core.weather.data.model.OurHurricaneModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.api
import weatherapi.WeatherApiStubServer

@RunWith(RobolectricTestRunner::class)
class HurricanesRepositoryImplTest {
    private val server = WeatherApiStubServer.start()

    @After fun stop() = server.stop()

    /**
     * The repository reaches the API only through ApiHolder, and the base URL decides which server
     * answers.
     */
    private fun repository(baseUrl: String) = HurricanesRepositoryImpl(ApiHolder(
        api<HurricanesApi>(baseUrl)))

    @Test
    fun nearestStormIsTheClosestHurricaneWithinReach() = runBlocking {
        // The low at 26N 80W is closer but is no storm category; the Pacific storm is too far away.
        val result = repository(server.baseUrl + "hurricanes/").getNearest(LatLng(26.0, -78.0)).first()
        // The casts fail unless the first emission is a SuccessResult holding an
        // OurHurricaneModel.
        assertEquals("2024AL01", ((result as SuccessResult<*>).data as OurHurricaneModel).id)
    }

    @Test
    fun failedFetchIsEmittedAsError() = runBlocking {
        // Nothing listens on port 1, so the call throws.
        assertTrue(repository("http://localhost:1/hurricanes/").getNewest(true, 2024).first() is ErrorResult)
    }
}
