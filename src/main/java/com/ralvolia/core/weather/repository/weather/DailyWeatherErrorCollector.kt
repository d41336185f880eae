/*
 * Each emitted daily list, null or not, is dropped and replaced downstream by an ErrorResult
 * wrapping the throwable given at construction.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.api.weather.model.OneCall
import kotlinx.coroutines.flow.FlowCollector

class DailyWeatherErrorCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val error: Throwable
) : FlowCollector<List<OneCall.Daily>?> {
    override suspend fun emit(value: List<OneCall.Daily>?) = downstream.emit(ErrorResult(error))
}
