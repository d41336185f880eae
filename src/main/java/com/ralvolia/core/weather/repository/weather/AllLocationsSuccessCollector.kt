/*
 * Wraps each emitted list in a SuccessResult for downstream, whatever its element type and even
 * when it is empty.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class AllLocationsSuccessCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(SuccessResult(value))
    }
}
