/*
 * Ties one reading to a locationId and pos, where dt and aqi may stay null and components starts
 * as an all-null instance that is never null.
 */
package com.ralvolia.core.weather.database.model.airpollution

data class AirPollutionEntity (
    val locationId      : String,
    val pos             : Int,
    val dt              : Long?         = null,
    var aqi             : Int?          = null,
    val lastFetch       : Long          = 0L,
    var components      : AirPollutionComponents = AirPollutionComponents()
)
