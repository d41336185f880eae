/*
 * Describes one storm as Gson reads it from JSON, and also supplies a ready-made sample instance.
 * SerializedName binds each property to its JSON key, so a Kotlin name can differ from its key, as
 * errorCones does from error_cones. The companion builds testValue from a profile, a current
 * position, an error cone, a past track and a forecast. The track ends at the current position,
 * and the forecast goes on from there.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * Keep stops code shrinking from renaming or removing the class and its fields, which Gson reads
 * and writes by reflection.
 */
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
     * testValue mixes clock-based and literal times. lambdaFetchTimestamp and the current
     * position's time change from run to run, while the times written as literals stay the same.
     */
    companion object {
        // Built once when the class is loaded
        val testValue: OurHurricaneModel = run {
            // Instant.epochSecond gives whole seconds since the Unix epoch, which is the unit of
            // the Long timestamps set in this block.
            val currentTimestamp = Instant.now().epochSecond
            // This is the same instant as the profile's lifespan start, so the storm's birth and
            // its lifespan begin together.
            val birthTimestamp = Instant.parse("2024-06-01T00:00:00Z").epochSecond

            // Unit pairs follow standard conversions: 110 knots times 1.852 gives 203.72 km/h, and
            // 950 mb is about 28.05 inHg. The null lifespan end goes with isActive being true. The
            // bounding box covers longitudes -80 to -70 and latitudes 25 to 30, the same corners
            // the error cone traces.
            val testProfile = HurricaneProfile(
                basinOrigin = "Atlantic",
                basinCurrent = "Atlantic",
                basins = listOf("Atlantic"),
                name = "Ana",
                year = 2024,
                event = 1,
                isActive = true,
                lifespan = HurricaneLifespan(
                    startTimestamp = Instant.parse("2024-06-01T00:00:00Z").epochSecond,
                    startDateTimeISO = "2024-06-01T00:00:00Z",
                    endTimestamp = null,
                    endDateTimeISO = null
                ),
                maxStormType = "Hurricane",
                maxStormCat = "Category 3",
                windSpeed = HurricaneWindSpeed(
                    maxKTS = 110.0,
                    maxKPH = 203.72,
                    maxMPH = 126.58,
                    maxTimestamp = Instant.parse("2024-06-03T12:00:00Z").epochSecond,
                    maxDateTimeISO = "2024-06-03T12:00:00Z"
                ),
                pressure = HurricanePressure(
                    minMB = 950.0,
                    minIN = 28.05,
                    minTimestamp = Instant.parse("2024-06-03T12:00:00Z").epochSecond,
                    minDateTimeISO = "2024-06-03T12:00:00Z"
                ),
                boundingBox = listOf(-80.0, 25.0, -70.0, 30.0),
                tz = "America/New_York"
            )

            // Coordinates use GeoJSON order, longitude first, so (-75.0, 27.5) matches loc's
            // longitude and latitude. A heading of 315 degrees is northwest. 10 knots is 18.52
            // km/h, and 135-knot gusts are 250.02 km/h.
            val currentPosition = HurricaneData(
                location = HurricaneLocation(
                    type = "Point",
                    coordinates = listOf(-75.0, 27.5)
                ),
                details = HurricaneDetails(
                    basin = "Atlantic",
                    stormType = "Hurricane",
                    stormCat = "Category 3",
                    stormName = "Ana",
                    stormShortName = "Ana",
                    advisoryNumber = "15",
                    movement = HurricaneMovement(
                        directionDEG = 315.0,
                        direction = "NW",
                        speedKTS = 10.0,
                        speedKPH = 18.52,
                        speedMPH = 11.51
                    ),
                    windSpeedKTS = 110.0,
                    windSpeedKPH = 203.72,
                    windSpeedMPH = 126.58,
                    gustSpeedKTS = 135.0,
                    gustSpeedKPH = 250.02,
                    gustSpeedMPH = 155.34,
                    pressureMB = 950.0,
                    pressureIN = 28.05
                ),
                timestamp = Instant.now().epochSecond,
                dateTimeISO = DateTimeFormatter.ISO_INSTANT.format(Instant.now()),
                loc = HurricaneLoc(
                    longitude = -75.0,
                    latitude = 27.5
                )
            )

            // The polygon is a list of rings, and each ring is a list of [longitude, latitude]
            // points. Its single ring walks the bounding box corners and repeats the first point
            // at the end to close the shape.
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

            // Track points are six hours apart, starting at 2024-06-01T00:00Z. The last pair,
            // (-75.0, 27.5), equals the current position's coordinates.
            val trackPositions = listOf(
                createHurricaneData(-76.5, 25.0, "2024-06-01T00:00:00Z"),
                createHurricaneData(-76.0, 25.5, "2024-06-01T06:00:00Z"),
                createHurricaneData(-75.5, 26.0, "2024-06-01T12:00:00Z"),
                createHurricaneData(-75.0, 26.5, "2024-06-01T18:00:00Z"),
                createHurricaneData(-74.5, 27.0, "2024-06-02T00:00:00Z"),
                createHurricaneData(-75.0, 27.5, "2024-06-02T06:00:00Z")
            )

            // The forecast goes on every six hours, starting six hours after the last track point.
            // Each step moves 0.5 degrees west and 0.5 degrees north, in line with the northwest
            // movement.
            val forecastPositions = listOf(
                createHurricaneData(-75.5, 28.0, "2024-06-02T12:00:00Z"),
                createHurricaneData(-76.0, 28.5, "2024-06-02T18:00:00Z"),
                createHurricaneData(-76.5, 29.0, "2024-06-03T00:00:00Z"),
                createHurricaneData(-77.0, 29.5, "2024-06-03T06:00:00Z")
            )

            // Only lambdaFetchTimestamp comes from the clock here, while birthTimestamp is the
            // fixed start instant.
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
