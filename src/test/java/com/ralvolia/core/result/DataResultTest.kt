/*
 * Checks how core results turn failures into values. asResult wraps each upstream value in
 * SuccessResult and ends with one ErrorResult that carries the thrown cause. networkSafeCall emits
 * ResourceLoading first and then an ErrorResult.
 */
package com.ralvolia.core.result

import com.ralvolia.core.network.networkSafeCall
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DataResultTest {

    @Test
    fun upstreamFailureEndsWithOneErrorAfterTheSuccesses() = runBlocking {
        val boom = IllegalStateException("boom")
        val results = flow {
            emit(1)
            throw boom
        }.asResult().toList()

        // No ResourceLoading appears, so asResult adds nothing before the first value.
        assertEquals(listOf(SuccessResult(1), ErrorResult(boom)), results)
    }

    @Test
    fun safeCallReportsNullAsErrorWithoutCauseAndThrowAsError() = runBlocking {
        val failures = mutableListOf<Throwable>()
        // A null answer yields ErrorResult(null) and, as the next assertion shows, never reaches
        // the failure callback.
        assertEquals(
            listOf(ResourceLoading, ErrorResult(null)),
            networkSafeCall({ null }, { failures += it }).toList(),
        )
        assertEquals(emptyList<Throwable>(), failures)

        val boom = RuntimeException("down")
        val results = networkSafeCall({ throw boom }, { failures += it }).toList()
        assertEquals(listOf(ResourceLoading, ErrorResult(boom)), results)
        // single() also proves the callback ran exactly once, for the throw alone.
        assertSame(boom, failures.single())
    }
}
