/*
 * Wraps each emitted current-weather value, including null, in a SuccessResult and passes it to a
 * downstream collector typed as Any?.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class CurrentWeatherSuccessCollector2(
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<OneCall.Current?> {
    override suspend fun emit(value: OneCall.Current?) = downstream.emit(SuccessResult(value))
}
