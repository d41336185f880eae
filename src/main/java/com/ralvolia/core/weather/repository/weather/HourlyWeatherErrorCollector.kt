/*
 * Replaces every emitted hourly list, null or not, with an ErrorResult of the constructor's
 * throwable, so downstream only ever receives that error.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class HourlyWeatherErrorCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val error: Throwable
) : FlowCollector<List<OneCall.Hourly>?> {
    override suspend fun emit(value: List<OneCall.Hourly>?) {
        downstream.emit(
            ErrorResult(error)
        )
    }
}
