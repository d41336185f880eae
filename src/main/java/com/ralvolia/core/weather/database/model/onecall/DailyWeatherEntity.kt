package com.ralvolia.core.weather.database.model.onecall

/**
 * One row of weather_daily: the day at position pos of a location's forecast.
 */
data class DailyWeatherEntity(
    val locationId: String,
    val pos: Int,
    val dt: Long? = null,
    val sunrise: Long? = null,
    val sunset: Long? = null,
    val moonrise: Long? = null,
    val moonset: Long? = null,
    val moonPhase: Double? = null,
    val temp: Temp? = null,
    val feelsLike: FeelsLike? = null,
    val pressure: Double? = null,
    val humidity: Double? = null,
    val dewPoint: Double? = null,
    val windSpeed: Double? = null,
    val windDeg: Double? = null,
    val windGust: Double? = null,
    val clouds: Double? = null,
    val pop: Double? = null,
    val rain: Double? = null,
    val snow: Double? = null,
    val uvi: Double? = null,
    val weatherState: List<WeatherState>? = emptyList()
)
