package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.weather.data.model.AirPollution
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity

/**
 * The stored rows of one place as its air pollution, in the order they were saved (pos); null
 * when nothing is stored.
 */
internal fun List<AirPollutionEntity>.toAirPollution(): AirPollution? {
    val first = firstOrNull() ?: return null
    return AirPollution(
        locationId = first.locationId,
        lastFetch = first.lastFetch,
        pollutionList = sortedBy { it.pos }.map { entity ->
            AirPollution.Pollution(
                dt = entity.dt,
                aqi = entity.aqi,
                components = entity.components.let {
                    AirPollution.Components(it.co, it.no, it.no2, it.o3, it.so2, it.pm2_5, it.pm10, it.nh3)
                },
            )
        },
    )
}
