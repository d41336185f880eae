/*
 * Carries an id with lastFetch and lastUpdated, both defaulting to 0.
 */
package com.ralvolia.core.weather.database.model.location

data class WeatherLocationPartial (
    val id                  : String,
    val lastFetch           : Long = 0,
    val lastUpdated         : Long = 0
)
