/*
 * Wraps each emitted nullable daily list in a SuccessResult, null included, and sends it to a
 * downstream collector that accepts Any?.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class DailyWeatherResultSuccessCollector(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<List<OneCall.Daily>?> {
    override suspend fun emit(value: List<OneCall.Daily>?) = downstream.emit(SuccessResult(value))
}
