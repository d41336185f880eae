/*
 * Two nullable rain volumes, one and three hours, each defaulting to null.
 */
package com.ralvolia.core.weather.database.model.onecall

data class Rain(
    val precipVol1h: Double? = null,
    val precipVol3h: Double? = null
)
