/*
 * Each emission becomes an ErrorResult wrapping the stored throwable; the emitted current-weather
 * value itself, null or not, is discarded.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class CurrentWeatherErrorCollector2(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val error: Throwable
) : FlowCollector<OneCall.Current?> {
    override suspend fun emit(value: OneCall.Current?) = downstream.emit(ErrorResult(error))
}
