/*
 * Records when a storm's life starts and ends, each as both a numeric timestamp and ISO text; only
 * the end fields may be null.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneLifespan(
    val startTimestamp: Long,
    val startDateTimeISO: String,
    val endTimestamp: Long?,
    val endDateTimeISO: String?
) : HurricaneAPIModel
