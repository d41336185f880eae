/*
 * Maps a network LocationResult into the app's Location model, copying its fields only when id,
 * name, latitude and longitude are all present.
 */
package com.ralvolia.kmp.core.network.models

fun LocationResult.asLocationModel(): Location {
    // Copying these properties into local vals lets the null check below smart-cast them to
    // non-null types.
    val latitude = latitude
    val longitude = longitude
    val name = name
    val id = id

    // Missing required fields yield an empty location that keeps only the timezone
    return if (id != null && name != null && latitude != null && longitude != null) {
        // The id is turned into a string, and area1Name fills the state field.
        Location(
            id = id.toString(),
            name = name,
            state = area1Name,
            country = countryName,
            countryCode = countryCode,
            latitude = latitude,
            longitude = longitude,
            timezone = timezone,
        )
    } else {
        Location(
            id = "",
            name = "",
            state = "",
            country = "",
            countryCode = "",
            latitude = 0.0,
            longitude = 0.0,
            timezone = timezone,
        )
    }
}
