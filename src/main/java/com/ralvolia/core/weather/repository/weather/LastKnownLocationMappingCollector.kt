/*
 * Converts each emitted list of stored location rows into locations with toLocation, keeping size
 * and order. The resulting list is forwarded downstream in a single emit.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import kotlinx.coroutines.flow.FlowCollector
import app.weather.mapping.toLocation

class LastKnownLocationMappingCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        this.downstream.emit((value as List<WeatherLocationEntity>).map { it.toLocation() })
    }
}
