/*
 * Serializable wrapper for the alert features list, empty when no features are given.
 */
package com.ralvolia.api.weather.model

import java.io.Serializable

data class WeatherGovAlertsResponse(
    val features: List<WeatherGovAlert> = emptyList(),
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1774441442433362504L
    }
}
