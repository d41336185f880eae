/*
 * Holds a place's locality, area, country code and coordinates, plus an id builder.
 */
package com.ralvolia.core.location.data.model

data class LocationData(
    val id: String,
    val locality: String,
    val adminArea: String?,
    val countryCode: String?,
    val lat: Double,
    val lon: Double
) {

    companion object {
        fun getLocationId(name: String?, state: String?, country: String?): String? {
            // A null state or country becomes the text null, so Paris, null, FR gives
            // Paris_null_FR; a null name gives null.
            return if (name == null) null else "$name" + "_" + "$state" + "_" + "$country"
        }
    }
}
