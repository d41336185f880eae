/*
 * Describes a shape whose kind is labelled by type, with coordinates nested three list levels deep
 * and ending in lists of numbers.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

@Keep
data class HurricaneErrorCone(
    val type: String,
    val coordinates: List<List<List<Double>>>
) : HurricaneAPIModel
