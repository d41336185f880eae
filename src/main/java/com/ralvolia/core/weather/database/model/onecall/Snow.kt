/*
 * Two nullable snow volumes, one and three hours, each defaulting to null.
 */
package com.ralvolia.core.weather.database.model.onecall

data class Snow(
    val snowVol1h: Double? = null,
    val snowVol3h: Double? = null
)
