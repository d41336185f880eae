/*
 * Forwards each list of stored location entities, or null, as a SuccessResult, without mapping the
 * entities to another model first.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import kotlinx.coroutines.flow.FlowCollector

class AllLocationsRefreshSuccessCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<List<WeatherLocationEntity>?> {
    override suspend fun emit(value: List<WeatherLocationEntity>?) {
        downstream.emit(SuccessResult(value))
    }
}
