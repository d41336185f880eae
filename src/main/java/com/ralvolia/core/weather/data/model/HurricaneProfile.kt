/*
 * Combines one storm's identity, basins and active status with its nested lifespan, wind speed and
 * pressure records; @Keep stops code shrinking from removing the class.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneProfile(
    val basinOrigin: String,
    val basinCurrent: String?,
    val basins: List<String>,
    val name: String,
    val year: Int,
    val event: Int,
    val isActive: Boolean,
    val lifespan: HurricaneLifespan,
    val maxStormType: String,
    val maxStormCat: String,
    val windSpeed: HurricaneWindSpeed,
    val pressure: HurricanePressure,
    val boundingBox: List<Double>,
    val tz: String
): HurricaneAPIModel
