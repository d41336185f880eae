/*
 * Holds a position shape whose kind is labelled by type, with coordinates as one flat list of
 * numbers.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneLocation(
    val type: String,
    val coordinates: List<Double>
) : HurricaneAPIModel
