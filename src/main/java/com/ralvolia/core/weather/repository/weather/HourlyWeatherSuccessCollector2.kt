/*
 * Wraps each emitted hourly list, null included, in a SuccessResult and forwards it to a
 * downstream collector that accepts Any?.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class HourlyWeatherSuccessCollector2(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<List<OneCall.Hourly>?> {
    override suspend fun emit(value: List<OneCall.Hourly>?) = downstream.emit(SuccessResult(value))
}
