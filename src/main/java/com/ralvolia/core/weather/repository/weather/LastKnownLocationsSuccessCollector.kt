/*
 * Wraps each received value, unchanged, in a SuccessResult and emits it downstream, one downstream
 * emit per upstream value.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class LastKnownLocationsSuccessCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        this.downstream.emit(SuccessResult(value))
    }
}
