/*
 * Drives networkBoundResourceCollect with a query that always yields "cached", and checks the
 * whole emitted sequence with and without a fetch.
 */
package com.ralvolia.core.network

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.ResourceLoading
import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stored data goes out as a success, or as the fetch's failure when a fetch fails. */
class NetworkBoundResourceCollectTest {

    /**
     * The function is called inside a flow builder, so its emissions go to that builder's
     * collector and toList gathers every one; the saving and failure hooks do nothing here.
     */
    private fun collect(shouldFetch: Boolean, fetch: suspend () -> String): List<Resource<String?>> = runBlocking {
        flow<Resource<String?>> {
            networkBoundResourceCollect(
                query = { flowOf("cached") },
                shouldFetch = { shouldFetch },
                saveFetchResult = {},
                fetch = fetch,
                onFetchFailed = {},
            )
        }.toList()
    }

    @Test
    fun withoutAFetchTheStoredDataIsASuccess() {
        assertEquals(listOf(ResourceLoading, SuccessResult("cached")), collect(false) { "fresh" })
    }

    @Test
    fun aFailedFetchGivesTheFailure() {
        val failure = IllegalStateException("offline")
        // A fetch adds a second loading before the outcome, and the thrown exception itself,
        // compared by equality, becomes the error.
        assertEquals(listOf(ResourceLoading, ResourceLoading, ErrorResult(failure)), collect(true) { throw failure })
    }
}
