/*
 * Replaces each emitted list of any element type, empty ones included, with an ErrorResult holding
 * the error supplied at construction.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

class AllLocationsErrorCollector(
    private val downstream: FlowCollector<Any?>,
    private val error: Throwable
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(ErrorResult(error))
    }
}
