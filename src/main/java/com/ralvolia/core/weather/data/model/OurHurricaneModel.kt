package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.format.DateTimeFormatter

@Keep
data class OurHurricaneModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("lambdaFetchTimestamp") val lambdaFetchTimestamp: Long,
    @SerializedName("category") val category: String,
    @SerializedName("birthTimestamp") val birthTimestamp: Long,
    @SerializedName("profile") val profile: HurricaneProfile,
    @SerializedName("currentPosition") val currentPosition: HurricaneData?,
    @SerializedName("track") val track: List<HurricaneData>,
    @SerializedName("forecast") val forecast: List<HurricaneData>?,
    @SerializedName("error_cones") val errorCones: HurricaneErrorCone?,
    @SerializedName("active") val active: Boolean?
) : HurricaneAPIModel {

    /**
     * The timestamps are fixed when the class loads. Only lambdaFetchTimestamp and currentPosition
     * reflect that moment; every other time is a fixed 2024 value.
     */
    companion object {
        // Built once when the class is loaded
        val testValue: OurHurricaneModel = run {
            val currentTimestamp = Instant.now().epochSecond
            val birthTimestamp = Instant.parse("2024-06-01T00:00:00Z").epochSecond

            val testProfile = HurricaneProfile(
                year = "Atlantic",
                season = "Atlantic",
                basin = listOf("Atlantic"),
                name = "Ana",
                id = 2024,
                seasonId = 1,
                active = true,
                lifespan = HurricaneLifespan(
                    start = Instant.parse("2024-06-01T00:00:00Z").epochSecond,
                    startUtc = "2024-06-01T00:00:00Z",
                    end = null,
                    endUtc = null
                ),
                stormType = "Hurricane",
                peakCategory = "Category 3",
                maxWind = HurricaneWindSpeed(
                    mph = 110.0,
                    kph = 203.72,
                    kt = 126.58,
                    timestamp = Instant.parse("2024-06-03T12:00:00Z").epochSecond,
                    utcTime = "2024-06-03T12:00:00Z"
                ),
                minPressure = HurricanePressure(
                    millibars = 950.0,
                    inchesOfMercury = 28.05,
                    timestamp = Instant.parse("2024-06-03T12:00:00Z").epochSecond,
                    utcTime = "2024-06-03T12:00:00Z"
                ),
                landfalls = listOf(-80.0, 25.0, -70.0, 30.0),
                timeZone = "America/New_York"
            )

            // The GeoJSON Point lists longitude first, matching location (-75.0, 27.5) and the
            // last track entry.
            val currentPosition = HurricaneData(
                coordinates = HurricaneLocation(
                    type = "Point",
                    coordinates = listOf(-75.0, 27.5)
                ),
                properties = HurricaneDetails(
                    basin = "Atlantic",
                    basinDesc = "Hurricane",
                    category = "Category 3",
                    stormName = "Ana",
                    stormType = "Ana",
                    minutesVisible = "15",
                    movement = HurricaneMovement(
                        angle = 315.0,
                        cardinalPoint = "NW",
                        kt = 10.0,
                        kph = 18.52,
                        mph = 11.51
                    ),
                    maxWindField = 110.0,
                    maxWindFieldKph = 203.72,
                    maxWindFieldMph = 126.58,
                    pathAngle = 135.0,
                    distToLandPath = 250.02,
                    minDistToLandKm = 155.34,
                    minPressureMb = 950.0,
                    minPressureIn = 28.05
                ),
                timestamp = Instant.now().epochSecond,
                utcTime = DateTimeFormatter.ISO_INSTANT.format(Instant.now()),
                location = HurricaneLoc(
                    longitude = -75.0,
                    latitude = 27.5
                )
            )

            // A GeoJSON Polygon is a list of rings. This ring repeats its first point to close,
            // spanning longitude -80..-70 and latitude 25..30.
            val testErrorCone = HurricaneErrorCone(
                type = "Polygon",
                coordinates = listOf(
                    listOf(
                        listOf(-80.0, 25.0),
                        listOf(-70.0, 25.0),
                        listOf(-70.0, 30.0),
                        listOf(-80.0, 30.0),
                        listOf(-80.0, 25.0)
                    )
                )
            )

            // There is one point every 6 hours, from 06-01 00:00Z to 06-02 06:00Z. The last point
            // equals currentPosition.
            val trackPositions = listOf(
                createHurricaneData(-76.5, 25.0, "2024-06-01T00:00:00Z"),
                createHurricaneData(-76.0, 25.5, "2024-06-01T06:00:00Z"),
                createHurricaneData(-75.5, 26.0, "2024-06-01T12:00:00Z"),
                createHurricaneData(-75.0, 26.5, "2024-06-01T18:00:00Z"),
                createHurricaneData(-74.5, 27.0, "2024-06-02T00:00:00Z"),
                createHurricaneData(-75.0, 27.5, "2024-06-02T06:00:00Z")
            )

            // The forecast continues the 6-hour step after the last track point, moving 0.5° west
            // and 0.5° north each time. That agrees with the 315° (NW) movement.
            val forecastPositions = listOf(
                createHurricaneData(-75.5, 28.0, "2024-06-02T12:00:00Z"),
                createHurricaneData(-76.0, 28.5, "2024-06-02T18:00:00Z"),
                createHurricaneData(-76.5, 29.0, "2024-06-03T00:00:00Z"),
                createHurricaneData(-77.0, 29.5, "2024-06-03T06:00:00Z")
            )

            OurHurricaneModel(
                id = "2024AL01",
                name = "Ana",
                lambdaFetchTimestamp = currentTimestamp,
                category = "Category 3",
                birthTimestamp = birthTimestamp,
                profile = testProfile,
                currentPosition = currentPosition,
                track = trackPositions,
                forecast = forecastPositions,
                errorCones = testErrorCone,
                active = true
            )
        }
    }
}
