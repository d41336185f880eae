/*
 * Maps stored current weather entities to the OneCall.Current model for the next collector in the
 * chain.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import kotlinx.coroutines.flow.FlowCollector
import app.weather.mapping.toCurrent

class CurrentWeatherMapCollector(
    private val downstream: FlowCollector<OneCall.Current?>
) : FlowCollector<CurrentWeatherEntity?> {
    override suspend fun emit(value: CurrentWeatherEntity?) {
        // When no entity is stored, toCurrent is skipped and null reaches downstream.
        downstream.emit(value?.toCurrent())
    }
}
