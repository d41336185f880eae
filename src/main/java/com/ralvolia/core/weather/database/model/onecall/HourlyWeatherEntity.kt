package com.ralvolia.core.weather.database.model.onecall

/**
 * One row of weather_hourly: the hour at position pos of a location's forecast.
 */
data class HourlyWeatherEntity(
    val locationId: String,
    val pos: Int,
    val dt: Long? = null,
    val temp: Double? = null,
    val feelsLike: Double? = null,
    val pressure: Double? = null,
    val humidity: Double? = null,
    val dewPoint: Double? = null,
    val uvi: Double? = null,
    val clouds: Double? = null,
    val visibility: Double? = null,
    val windSpeed: Double? = null,
    val windDeg: Double? = null,
    val windGust: Double? = null,
    val pop: Double? = null,
    val rain: Rain? = null,
    val snow: Snow? = null,
    val weatherState: List<WeatherState>? = emptyList()
)
