/*
 * Checks the location repository's getAutoComplete, getGeocode and getIpLocation against a fake
 * LocationApiSupport. Each call is run inside a flow builder. Each emits Loading first, then
 * either a success mapped to locations or an ErrorResult carrying the API's cause. The results
 * helper collects those emissions in order.
 */
package com.ralvolia.kmp.core.network.apis.location

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.network.models.IpLocation
import com.ralvolia.kmp.core.network.models.LocationResult
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationRepositoryImplTest {

    private val failure = IllegalStateException("offline")

    /** An API that answers the test's place list, or fails when it holds none. */
    private class Api(val places: List<LocationResult>?, val failure: Throwable?) : LocationApiSupport() {
        // With no failure, the places are cut to limit, and a null list stays null, giving the
        // repository a success with an empty body.
        override suspend fun fetchAutoComplete(prefix: String, limit: Int): ApiResponse<List<LocationResult>?> =
            if (failure == null) ApiResponse.Success(places?.take(limit), null) else ApiResponse.Error.GenericError(null, null, failure)

        override suspend fun fetchGeocode(latitude: Double, longitude: Double): ApiResponse<List<LocationResult>> =
            if (failure == null) ApiResponse.Success(places.orEmpty(), null) else ApiResponse.Error.HttpError(500, null, null, failure)

        // fetchIpLocation answers a GenericError whatever the constructor received.
        override suspend fun fetchIpLocation(): ApiResponse<IpLocation> = ApiResponse.Error.GenericError(null, null, failure)
    }

    /**
     * Runs block as the body of a cold flow and collects every emission, blocking the test thread
     * until it completes.
     */
    private fun results(block: suspend FlowCollector<ResultMarker>.() -> Unit): List<ResultMarker> =
        runBlocking { flow(block).toList() }

    @Test
    fun autoCompleteMapsThePlacesAndAnEmptyBodyToAnEmptyList() {
        val paris = LocationResult(id = 7, name = "Paris", countryName = "France", latitude = 48.85, longitude = 2.35)
        val found = results { getAutoComplete(Api(listOf(paris), null), "Par", 5) }
        assertEquals(Loading, found[0])
        // Each LocationResult comes back as a Location whose id is a string, so id 7 reads back as
        // "7".
        val place = ((found[1] as SuccessResult<*>).data as List<*>).single() as com.ralvolia.kmp.core.network.models.Location
        assertEquals("7" to "Paris", place.id to place.name)

        // A null body counts as a success with an empty list, not as an error.
        assertEquals(listOf(Loading, SuccessResult(emptyList<Any>())), results { getAutoComplete(Api(null, null), "Par", 5) })
    }

    @Test
    fun anHttpOrGenericErrorIsEmittedWithItsCause() {
        // The HttpError (status 500) and the GenericError both end as an ErrorResult equal to one
        // built from the same cause.
        assertEquals(listOf(Loading, ErrorResult(failure)), results { getGeocode(Api(null, failure), 1.0, 2.0) })
        assertEquals(listOf(Loading, ErrorResult(failure)), results { getIpLocation(Api(null, failure)) })
    }
}
