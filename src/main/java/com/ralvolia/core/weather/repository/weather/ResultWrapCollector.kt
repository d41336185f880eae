/*
 * Wraps every value emitted into this collector in a SuccessResult and forwards it to the
 * downstream collector.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class ResultWrapCollector(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(data: Any?) {
        // Suspends until downstream handles the wrapped value, so downstream backpressure carries
        // through.
        downstream.emit(SuccessResult(data))
    }
}
