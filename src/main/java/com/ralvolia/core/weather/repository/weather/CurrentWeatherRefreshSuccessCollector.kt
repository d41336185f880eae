/*
 * Forwards each stored current weather entity, or null, as a SuccessResult without converting it
 * to OneCall.Current first.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import kotlinx.coroutines.flow.FlowCollector

class CurrentWeatherRefreshSuccessCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<CurrentWeatherEntity?> {
    override suspend fun emit(value: CurrentWeatherEntity?) {
        downstream.emit(SuccessResult(value))
    }
}
