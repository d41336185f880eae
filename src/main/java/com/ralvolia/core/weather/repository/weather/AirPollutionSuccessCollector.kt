/*
 * Wraps every air pollution value, including null, in a SuccessResult and forwards it unchanged to
 * the untyped downstream collector.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.data.model.AirPollution
import kotlinx.coroutines.flow.FlowCollector

class AirPollutionSuccessCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<AirPollution?> {
    override suspend fun emit(value: AirPollution?) {
        downstream.emit(SuccessResult(value))
    }
}
