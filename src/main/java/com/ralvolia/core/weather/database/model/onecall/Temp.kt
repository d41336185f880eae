package com.ralvolia.core.weather.database.model.onecall

/**
 * The day's temperatures as stored in weather_daily (columns dayTemp to mornTemp).
 */
data class Temp(
    val dayTemp: Double? = null,
    val min: Double? = null,
    val max: Double? = null,
    val nightTemp: Double? = null,
    val eveTemp: Double? = null,
    val mornTemp: Double? = null
)
