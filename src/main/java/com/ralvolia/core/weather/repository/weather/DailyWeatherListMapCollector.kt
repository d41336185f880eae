/*
 * Rebuilds each cached daily entity as a OneCall.Daily field by field and sends the whole mapped
 * list downstream in a single emission, keeping the entities' order and count.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.core.weather.data.model.FeelsLike
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.data.model.Temp
import com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity
import kotlinx.coroutines.flow.FlowCollector
import app.weather.mapping.toWeather

/** Maps cached daily weather entities to their domain models. */
class DailyWeatherListMapCollector(
    @JvmField val downstream: FlowCollector<List<OneCall.Daily>>
) : FlowCollector<List<DailyWeatherEntity>> {
    override suspend fun emit(value: List<DailyWeatherEntity>) {
        // An empty entity list still produces one emission, of an empty list.
        downstream.emit(value.map {
            // Arguments are positional, so their order must match the OneCall.Daily constructor; a
            // null temp or feelsLike becomes a default Temp or FeelsLike, and a null weatherState
            // becomes an empty list, so downstream never sees nulls there.
            OneCall.Daily(it.dt,
                it.sunrise,
                it.sunset,
                it.moonrise,
                it.moonset,
                it.moonPhase,
                it.temp?.let { temp ->
                    Temp(temp.dayTemp, temp.min, temp.max, temp.nightTemp, temp.eveTemp, temp.mornTemp)
                } ?: Temp(),
                it.feelsLike?.let { feelsLike ->
                    FeelsLike(feelsLike.day, feelsLike.night, feelsLike.eve, feelsLike.morn)
                } ?: FeelsLike(),
                it.pressure,
                it.humidity,
                it.dewPoint,
                it.windSpeed,
                it.windDeg,
                it.windGust,
                it.weatherState?.map { state -> state.toWeather() } ?: listOf(),
                it.clouds,
                it.pop,
                it.rain,
                it.snow,
                it.uvi)
        })
    }
}
