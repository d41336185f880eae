/*
 * Holds a serializable place record, a fixed fallback place and a helper that builds a text id
 * from a place's name, state and country code.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Location (
    @SerialName("id")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("state")
    val state: String?,
    @SerialName("country")
    val country: String?,
    @SerialName("countryCode")
    val countryCode: String?,
    @SerialName("latitude")
    val latitude: Double,
    @SerialName("longitude")
    val longitude: Double,
    @SerialName("timezone")
    val timezone: String?,
) {

    companion object {
        /**
         * Each read returns the one instance built when the companion is initialized.
         */
        val default: Location
            get() = defaultLocation

        fun getLocationId(name: String?, state: String?, countryCode: String?): String {

            // A null or empty name gives an empty id. For example, ("Austin", "Texas", "US") gives
            // "Austin_Texas_US", while ("Paris", null, "FR") gives "Paris_FR".
            return if (name.isNullOrEmpty()) {
                ""
            } else {
                // US locations include the state to tell same-named cities apart
                if (countryCode.equals("US")) {
                    "${name}_${state}_$countryCode"
                } else {
                    "${name}_$countryCode"
                }
            }
        }

        /**
         * Its id is a fixed string and is not built by getLocationId.
         */
        private val defaultLocation = Location(
            id = "4155995",
            name = "Fort Myers",
            state = "Florida",
            country = "United States",
            countryCode = "US",
            latitude = 26.6466,
            longitude = -81.8429,
            timezone = "America/New_York"
        )
    }


}
