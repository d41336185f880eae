package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.weather.data.model.WeatherLocation
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The stored locations as the weather screens use them, in the same order, one list per emission. */
@Suppress("UNCHECKED_CAST")
internal fun Flow<List<WeatherLocationEntity>>.mapEntityToDomain(): Flow<List<WeatherLocation>?> {
    val source = this
    return flow<Any?> { source.collect(LastKnownLocationMappingCollector(this)) } as Flow<List<WeatherLocation>?>
}
