/*
 * Pairs a location id with lastUpdated, which defaults to 0.
 */
package com.ralvolia.core.weather.database.model.location

data class WeatherLocationActive (
    val id                  : String,
    val lastUpdated         : Long = 0
)
