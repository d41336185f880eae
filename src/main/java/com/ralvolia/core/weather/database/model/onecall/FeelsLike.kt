package com.ralvolia.core.weather.database.model.onecall

/**
 * The day's feels-like temperatures as stored in weather_daily (columns day to morn).
 */
data class FeelsLike(
    val day: Double? = null,
    val night: Double? = null,
    val eve: Double? = null,
    val morn: Double? = null
)
