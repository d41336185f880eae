/*
 * Holds a storm's lowest pressure, in two units, with when it occurred.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricanePressure(
    val minMB: Double,
    val minIN: Double,
    val minTimestamp: Long,
    val minDateTimeISO: String?
): HurricaneAPIModel
