/*
 * Converts each list of stored location entities to location models with toLocation, keeping order
 * and size, and forwards the new list.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import kotlinx.coroutines.flow.FlowCollector
import app.weather.mapping.toLocation

class LocationEntityMapCollector(
    private val downstream: FlowCollector<List<*>>
) : FlowCollector<List<WeatherLocationEntity>> {
    override suspend fun emit(value: List<WeatherLocationEntity>) {
        // An empty list is forwarded as an empty list.
        downstream.emit(value.map { it.toLocation() })
    }
}
