/*
 * Builds one fixed sample storm record; only its position and timestamps come from the caller.
 */
package com.ralvolia.core.weather.data.model

import java.time.Instant

// Builds sample hurricane data at the given position and time
internal fun createHurricaneData(lon: Double, lat: Double, dateTimeISO: String): HurricaneData {
    // Needs a full instant such as "1970-01-01T00:01:00Z", which gives 60; other text makes
    // Instant.parse throw.
    val startTime = Instant.parse(dateTimeISO).epochSecond
    // The position is stored twice, longitude first, as a point list and as a HurricaneLoc.
    val mockData = HurricaneData(
        HurricaneLocation("Point", listOf(lon, lat)),
        HurricaneDetails(
            "Atlantic",
            "Hurricane",
            "Category 1",
            "Sample",
            "Sample",
            "1",
            HurricaneMovement(315.0, "NW", 10.0, 18.52, 11.51),
            65.0,
            120.38,
            74.8,
            80.0,
            148.16,
            92.06,
            985.0,
            29.09
        ),
        startTime,
        dateTimeISO,
        HurricaneLoc(lon, lat)
    )

    return mockData
}
