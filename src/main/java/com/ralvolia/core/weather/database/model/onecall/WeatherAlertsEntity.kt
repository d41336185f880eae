package com.ralvolia.core.weather.database.model.onecall

/**
 * One row of weather_alerts; start and end are epoch seconds, tags is stored as JSON text.
 */
data class WeatherAlertsEntity(
    val id: String = "",
    val locationId: String,
    val start: Long,
    val end: Long,
    val event: String = "",
    val sender: String = "",
    val senderName: String = "",
    val headline: String = "",
    val description: String = "",
    val instruction: String = "",
    val severity: String = "",
    val urgency: String = "",
    val tags: List<String>?,
    val seen: Boolean = false
)
