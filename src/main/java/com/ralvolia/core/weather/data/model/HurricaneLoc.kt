/*
 * A hurricane's position, kept as a longitude and latitude pair of doubles.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneLoc(
    val longitude: Double,
    val latitude: Double
)
