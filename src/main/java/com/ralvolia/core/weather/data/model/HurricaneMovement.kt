/*
 * Describes storm motion as a heading in degrees, an optional text direction and one speed given
 * in three units.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneMovement(
    val directionDEG: Double,
    val direction: String?,
    val speedKTS: Double,
    val speedKPH: Double,
    val speedMPH: Double
) : HurricaneAPIModel
