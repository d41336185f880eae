/*
 * Discards every incoming value and instead emits an ErrorResult built from the error fixed at
 * construction, so repeated upstream emits repeat the same error.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

class WeatherAlertsErrorCollector(val downstream: FlowCollector<Any?>, val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        this.downstream.emit(ErrorResult(this.error))
    }
}
