/*
 * Holds one nullable Double per named component, each defaulting to null, and is Serializable so a
 * whole instance can be written as one value.
 */
package com.ralvolia.core.weather.database.model.airpollution

import java.io.Serializable

data class AirPollutionComponents(
    var co      : Double? = null,
    var no      : Double? = null,
    var no2     : Double? = null,
    var o3      : Double? = null,
    var so2     : Double? = null,
    var pm2_5   : Double? = null,
    var pm10    : Double? = null,
    var nh3     : Double? = null
) : Serializable
