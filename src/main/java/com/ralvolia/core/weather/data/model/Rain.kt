package com.ralvolia.core.weather.data.model

import java.io.Serializable

/**
 * Both fields default to null, so a missing volume stays null, not 0.
 */
data class Rain(
    val precipVol1h: Double? = null, // Rain volume for the last hour
    val precipVol3h: Double? = null  // Rain volume for the last 3 hours
) : Serializable {

}
