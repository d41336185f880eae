/*
 * Folds one list of stored pollution entities into a single AirPollution, or into null, and passes
 * it to the next collector on each emission.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.weather.data.model.AirPollution
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity
import kotlinx.coroutines.flow.FlowCollector

class AirPollutionMapCollector(
    private val downstream: FlowCollector<AirPollution?>
) : FlowCollector<List<AirPollutionEntity>> {
    override suspend fun emit(value: List<AirPollutionEntity>) {
        // Location and fetch time come from the first entity; no location means no data
        val locationId = value.firstOrNull()?.locationId
        // An empty list gives 0 here, but its null location then makes the whole result null.
        val lastFetch = value.firstOrNull()?.lastFetch ?: 0L
        // Each entity becomes one Pollution in list order, and an entity without components keeps
        // null components.
        val pollutions = value.map { entity ->
            AirPollution.Pollution(
                entity.dt,
                entity.aqi,
                entity.components?.let { components ->
                    AirPollution.Components(
                        components.co,
                        components.no,
                        components.no2,
                        components.o3,
                        components.so2,
                        components.pm2_5,
                        components.pm10,
                        components.nh3
                    )
                }
            )
        }
        // Example: two entities with location 7 emit AirPollution(7, the first entity's lastFetch,
        // two pollutions), while an empty list emits null.
        downstream.emit(
            if (locationId != null) AirPollution(locationId, lastFetch, pollutions) else null
        )
    }
}
