package com.ralvolia.core.weather.data.model

import java.io.Serializable

/**
 * Both fields default to null, so a missing volume stays null, not 0.
 */
data class Snow(
    val snowVol1h: Double? = null, // Snow volume for the last hour
    val snowVol3h: Double? = null  // Snow volume for the last 3 hours
) : Serializable{

}
