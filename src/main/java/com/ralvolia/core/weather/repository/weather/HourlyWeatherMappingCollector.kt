/*
 * Turns each emitted list of stored hourly rows into a list of OneCall.Hourly values and hands
 * that list to the wrapped downstream collector. Each upstream emit causes exactly one downstream
 * emit, in the same order and coroutine. Nested rain and snow records are rebuilt as Rain and Snow
 * objects, and weather states are converted one by one with toWeather.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.data.model.Rain
import com.ralvolia.core.weather.data.model.Snow
import com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity
import kotlinx.coroutines.flow.FlowCollector
import app.weather.mapping.toWeather

// Maps stored hourly weather entities to OneCall.Hourly models before passing them on.
class HourlyWeatherMappingCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only that the value is a List. A null value makes the cast fail. Wrong
        // element types fail later, when fields are read inside map. An empty list is forwarded as
        // an empty list.
        this.downstream.emit((value as List<HourlyWeatherEntity>).map { entity ->
            val dt = entity.dt
            val temp = entity.temp
            val feelsLike = entity.feelsLike
            val pressure = entity.pressure
            val humidity = entity.humidity
            val dewPoint = entity.dewPoint
            val uvi = entity.uvi
            val clouds = entity.clouds
            val visibility = entity.visibility
            val windSpeed = entity.windSpeed
            val windDeg = entity.windDeg
            val windGust = entity.windGust
            val pop = entity.pop
            val rain = entity.rain
            // A missing rain record becomes a default Rain() instead of null, so every Hourly gets
            // a non-null rain value; snow below follows the same rule.
            val rainSafe = if (rain != null) {
                Rain(rain.precipVol1h, rain.precipVol3h)
            } else {
                Rain()
            }
            val snow = entity.snow
            val snowSafe = if (snow != null) {
                Snow(snow.snowVol1h, snow.snowVol3h)
            } else {
                Snow()
            }
            val weatherState = entity.weatherState
            // Arguments are positional: the weather list comes after windGust, then rain and snow,
            // and pop goes last. A null weatherState yields an empty list.
            OneCall.Hourly(
                dt, temp, feelsLike, pressure, humidity, dewPoint, uvi, clouds, visibility, windSpeed, windDeg, windGust,
                weatherState?.map { it.toWeather() } ?: emptyList(),
                rainSafe, snowSafe, pop
            )
        })
    }
}
