/*
 * Converts each emitted current-weather entity with toCurrent and passes the result to the
 * downstream collector; a null entity reaches downstream as null.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import kotlinx.coroutines.flow.FlowCollector
import app.weather.mapping.toCurrent

class CurrentWeatherEntityMapCollector(
    @JvmField val downstream: FlowCollector<OneCall.Current?>
) : FlowCollector<CurrentWeatherEntity?> {
    override suspend fun emit(value: CurrentWeatherEntity?) = downstream.emit(value?.toCurrent())
}
