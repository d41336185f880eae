/*
 * Describes a named place by its coordinates and two timestamps, and is parcelable for Android.
 * The companion adds fixed EMPTY and PREVIEW instances and a label helper.
 */
package com.ralvolia.core.weather.data.model

import android.os.Parcelable
import com.ralvolia.core.location.util.LocationUtils
import kotlinx.parcelize.Parcelize

/**
 * Leaving out lastFetch and lastUpdated sets both timestamps to 0.
 */
@Parcelize
data class WeatherLocation(
    val id: String,
    val name: String,
    val state: String?,
    val country: String?,
    val lat: Double,
    val lon: Double,
    val lastFetch: Long = 0L,
    val lastUpdated: Long = 0L
) : Parcelable {
    /**
     * The label extension is declared here, so callers must import it through the companion.
     */
    companion object {

        val EMPTY = WeatherLocation(
            id = "",
            name = "",
            state = "",
            country = "",
            lat = 0.0,
            lon = 0.0,
            lastFetch = 0L,
            lastUpdated = 0L
        )

        /**
         * Fixed sample with every field set, so its label is built from state.
         */
        val PREVIEW = WeatherLocation(
            id = "Mountain View_California_US",
            name = "Mountain View, CA",
            state = "California",
            country = "USA",
            lat = 36.07701552646144,
            lon = -79.07473643949857,
            lastFetch = 0L,
            lastUpdated = 0L
        )

        // Falls back to the country, then to an empty string, when no state abbreviation is found
        fun WeatherLocation.getCityStateString(): String =
            name.plus(
                ", ${
                    state?.let { LocationUtils.getStateAbbr(it) }
                        ?: country ?: ""}"
            )


    }


}
