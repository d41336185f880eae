/*
 * Immutable hurricane record with location, details, timestamp and ISO date text, typed as
 * HurricaneAPIModel.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneData(
    val location: HurricaneLocation,
    val details: HurricaneDetails,
    val timestamp: Long,
    val dateTimeISO: String,
    val loc: HurricaneLoc
): HurricaneAPIModel
