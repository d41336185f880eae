/*
 * Holds one weather condition; every field is nullable and defaults to null.
 */
package com.ralvolia.core.weather.data.model

import java.io.Serializable

data class Weather(
    var id: Int? = null,
    var main: String? = null,
    var description: String? = null,
    var icon: String? = null,
) : Serializable
