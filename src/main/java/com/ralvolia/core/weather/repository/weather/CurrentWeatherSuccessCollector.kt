/*
 * Wraps each current weather value in a SuccessResult, passing null on inside the result rather
 * than skipping the emission.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class CurrentWeatherSuccessCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<OneCall.Current?> {
    override suspend fun emit(value: OneCall.Current?) {
        downstream.emit(SuccessResult(value))
    }
}
