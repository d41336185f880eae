/*
 * Models air-quality readings for one location as a Serializable tree: location id, fetch time,
 * and Pollution entries with nullable index and Components values.
 */
package com.ralvolia.core.weather.data.model

import java.io.Serializable

data class AirPollution(
    val locationId: String,
    val lastFetch: Long = 0,
    var pollutionList: List<Pollution> = listOf()
): Serializable {
    data class Pollution(
        var dt: Long? = null,
        var aqi: Int? = null,
        var components: Components? = Components()
    ): Serializable
    data class Components(
        var co: Double? = null,
        var no: Double? = null,
        var no2: Double? = null,
        var o3: Double? = null,
        var so2: Double? = null,
        var pm2_5: Double? = null,
        var pm10: Double? = null,
        var nh3: Double? = null
    ): Serializable


}
