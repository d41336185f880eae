/*
 * Replaces each incoming air pollution value, null included, with an ErrorResult wrapping the
 * error given at construction, so the value itself never reaches downstream.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.weather.data.model.AirPollution
import kotlinx.coroutines.flow.FlowCollector

class AirPollutionErrorCollector(
    private val downstream: FlowCollector<Any?>,
    private val error: Throwable
) : FlowCollector<AirPollution?> {
    override suspend fun emit(value: AirPollution?) {
        downstream.emit(ErrorResult(error))
    }
}
