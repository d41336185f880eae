/*
 * Describes a location by id, name, lat and lon, where state and country may be null and rank,
 * lastFetch and lastUpdated have defaults callers can omit.
 */
package com.ralvolia.core.weather.database.model.location

data class WeatherLocationEntity (
    val id                  : String,

    val name                : String,

    val state               : String?,

    val country             : String?,

    val lat                 : Double,

    val lon                 : Double,

    val rank                : String = "",

    val lastFetch           : Long = 0L,
    val lastUpdated         : Long = 0L
)
