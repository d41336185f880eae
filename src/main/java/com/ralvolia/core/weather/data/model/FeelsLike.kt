package com.ralvolia.core.weather.data.model

import java.io.Serializable

/**
 * Feels-like temperatures for each part of the day.
 */

data class FeelsLike(
    var day: Double? = null,
    var night: Double? = null,
    var eve: Double? = null,
    var morn: Double? = null
): Serializable
