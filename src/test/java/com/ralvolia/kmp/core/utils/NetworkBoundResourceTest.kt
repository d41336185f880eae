/*
 * Checks networkBoundResource when its fetch fails, and how CombineResultsFlow merges result
 * flows.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.result.CombineResultsFlow
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkBoundResourceTest {

    @Test
    fun failedFetchServesTheCacheWithTheError() = runBlocking {
        val failure = IllegalStateException("offline")
        val failures = mutableListOf<Throwable>()

        // saveFetchResult would throw if called, so the expected list also shows it is never
        // reached when fetch throws.
        val results = networkBoundResource<String, String>(
            query = { flowOf("cached") },
            saveFetchResult = { error("nothing to save") },
            fetch = { throw failure },
            onFetchFailed = { failures += it },
        ).toList()

        // Two Loading values come first, then an ErrorResult carrying both the failure and the
        // cached query value.
        assertEquals(listOf(Loading, Loading, ErrorResult(failure, "cached")), results)
        assertEquals(listOf<Throwable>(failure), failures)
    }

    @Test
    fun combinedResultsStayLoadingWhileOneIsLoading() = runBlocking {
        val emitted = flow<Pair<Boolean, List<ResultMarker>>> {
            // CombineResultsFlow is invoked directly on this flow's collector, with an empty Ref.
            // Its single emission pairs true with the successful result alone; the Loading flow's
            // value is left out of the list.
            CombineResultsFlow(arrayOf(flowOf(Loading), flowOf(SuccessResult(1))), Ref.ObjectRef())(this)
        }.toList()

        assertEquals(listOf(true to listOf<ResultMarker>(SuccessResult(1))), emitted)
    }
}
