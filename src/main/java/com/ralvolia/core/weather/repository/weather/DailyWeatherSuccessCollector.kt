/*
 * Wraps each emitted non-null daily list in a SuccessResult and forwards it to a downstream
 * collector typed as Any?.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class DailyWeatherSuccessCollector(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<List<OneCall.Daily>> {
    override suspend fun emit(value: List<OneCall.Daily>) = downstream.emit(SuccessResult(value))
}
