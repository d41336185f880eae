/*
 * One weather condition; hourly and daily rows hold lists, every field defaulting null.
 */
package com.ralvolia.core.weather.database.model.onecall

data class WeatherState(
    val id: Int? = null,
    val main: String? = null,
    val description: String? = null,
    val icon: String? = null
)
