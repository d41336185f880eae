/*
 * Turns every current weather value, null or not, into an ErrorResult carrying the error passed in
 * at construction, and drops the value.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class CurrentWeatherErrorCollector(
    private val downstream: FlowCollector<Any?>,
    private val error: Throwable
) : FlowCollector<OneCall.Current?> {
    override suspend fun emit(value: OneCall.Current?) {
        downstream.emit(ErrorResult(error))
    }
}
