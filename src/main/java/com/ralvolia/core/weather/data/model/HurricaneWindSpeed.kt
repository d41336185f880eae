/*
 * Holds a storm's peak wind speed in three units, with when it was reached.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneWindSpeed(
    val maxKTS: Double,
    val maxKPH: Double,
    val maxMPH: Double,
    val maxTimestamp: Long,
    val maxDateTimeISO: String
): HurricaneAPIModel
