/*
 * Converts stored weather database entities into the data and API models used elsewhere. Each
 * function copies fields one to one. Missing lists or precipitation blocks are replaced with empty
 * defaults, so callers get no nulls for those parts.
 */
package app.weather.mapping

import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.data.model.Rain
import com.ralvolia.core.weather.data.model.Snow
import com.ralvolia.core.weather.data.model.Weather
import com.ralvolia.core.weather.data.model.WeatherLocation
import com.ralvolia.core.weather.database.model.location.WeatherLocationEntity
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
import com.ralvolia.core.weather.database.model.onecall.WeatherState

fun WeatherLocationEntity.toLocation(): WeatherLocation {
    return WeatherLocation(
        id = id,
        name = name, state = state, country = country,
        lat = lat, lon = lon, lastFetch = lastFetch, lastUpdated = lastUpdated
    )
}

/**
 * A null weatherState gives an empty list. A null rain or snow block gives a default-constructed
 * Rain() or Snow(), so the result never carries null precipitation even though the entity can
 * store it.
 */
fun CurrentWeatherEntity.toCurrent(): OneCall.Current {
    return OneCall.Current(
        dt = dt, temp = temp, tempLow = tempLow, tempHigh = tempHigh, feelsLike = feelsLike,
        pressure = pressure, humidity = humidity, dewPoint = dewPoint, uvi = uvi, clouds = clouds,
        sunrise = sunrise, sunset = sunset, visibility = visibility, windSpeed = windSpeed,
        windDeg = windDeg, windGust = windGust,
        weather = weatherState?.map { it.toWeather() } ?: emptyList(),
        rain = rain?.let { Rain(it.precipVol1h, it.precipVol3h) } ?: Rain(),
        snow = snow?.let { Snow(it.snowVol1h, it.snowVol3h) } ?: Snow(),
    )
}

/**
 * Maps one stored weather state to the data model, keeping id, main, description and icon.
 */
fun WeatherState.toWeather(): Weather {
    return Weather(id = id, main = main, description = description, icon = icon)
}
