/*
 * Converts comma-separated place names to and from short codes, and maps weather condition ids and
 * icon codes to drawable resources and animation asset paths. The location helpers share two
 * lookup maps, and nothing else is shared, so calls may come in any order.
 */
package app.weather

import android.content.Context

object WeatherLocations {
    /**
     * Maps each full state name to its two-letter code; the same map is searched by value when
     * expanding.
     */
    val stateAbbreviations = mapOf(
        "Alabama" to "AL", "Alaska" to "AK", "Arizona" to "AZ", "Arkansas" to "AR",
        "California" to "CA", "Colorado" to "CO", "Connecticut" to "CT", "Delaware" to "DE",
        "Florida" to "FL", "Georgia" to "GA", "Hawaii" to "HI", "Idaho" to "ID",
        "Illinois" to "IL", "Indiana" to "IN", "Iowa" to "IA", "Kansas" to "KS",
        "Kentucky" to "KY", "Louisiana" to "LA", "Maine" to "ME", "Maryland" to "MD",
        "Massachusetts" to "MA", "Michigan" to "MI", "Minnesota" to "MN", "Mississippi" to "MS",
        "Missouri" to "MO", "Montana" to "MT", "Nebraska" to "NE", "Nevada" to "NV",
        "New Hampshire" to "NH", "New Jersey" to "NJ", "New Mexico" to "NM", "New York" to "NY",
        "North Carolina" to "NC", "North Dakota" to "ND", "Ohio" to "OH", "Oklahoma" to "OK",
        "Oregon" to "OR", "Pennsylvania" to "PA", "Rhode Island" to "RI", "South Carolina" to "SC",
        "South Dakota" to "SD", "Tennessee" to "TN", "Texas" to "TX", "Utah" to "UT",
        "Vermont" to "VT", "Virginia" to "VA", "Washington" to "WA", "West Virginia" to "WV",
        "Wisconsin" to "WI", "Wyoming" to "WY"
    )

    /**
     * "United States" and "United States of America" get different codes, so expanding "US" gives
     * back "United States" and "USA" gives back "United States of America".
     */
    val countryAbbreviations = mapOf(
        "United Kingdom" to "UK", "United States" to "US", "United States of America" to "USA"
    )

    /**
     * Splits only on a comma followed by a space, checks the state map before the country map, and
     * keeps unknown parts as they are, e.g. "Austin, Texas, United States" becomes "Austin, TX,
     * US"; null stays null.
     */
    fun abbreviateLocations(locations: String?): String? = locations?.split(", ")?.joinToString(", ") { part ->
        stateAbbreviations[part] ?: countryAbbreviations[part] ?: part
    }

    /**
     * Searches the map values one by one, so any part that equals a code is expanded wherever it
     * sits, e.g. "Austin, TX, US" becomes "Austin, Texas, United States".
     */
    fun expandLocations(locations: String?): String? = locations?.split(", ")?.joinToString(", ") { part ->
        stateAbbreviations.entries.find { it.value == part }?.key ?: countryAbbreviations.entries.find { it.value == part }?.key ?: part
    }

    /**
     * Returns 0 for a null or empty icon; `getIdentifier` also returns 0 when no drawable named
     * `ic_owm_` plus the icon exists.
     */
    fun getIconResource(context: Context, icon: String?): Int = if (icon.isNullOrEmpty()) 0 else
        context.resources.getIdentifier("ic_owm_$icon", "drawable", context.packageName)

    // Icon codes marked with "n" select the night variant of the animation.
    fun getWeatherAnimationPath(context: Context, weatherId: Int?, icon: String?): String = when {
        // Ids are grouped by hundreds. A null id matches no range and no equality check, so it
        // falls through to the not-available animation.
        weatherId in 200..299 -> if (icon?.endsWith("n") == true) "weather/thunderstorms-night.json" else "weather/thunderstorms-day.json"
        weatherId in 300..399 -> if (icon?.endsWith("n") == true) "weather/partly-cloudy-night-drizzle.json" else "weather/partly-cloudy-day-drizzle.json"
        // Inside the rain group, only id 511 uses the sleet animation.
        weatherId in 500..599 -> if (weatherId == 511) {
            if (icon?.endsWith("n") == true) "weather/partly-cloudy-night-sleet.json" else "weather/partly-cloudy-day-sleet.json"
        } else {
            if (icon?.endsWith("n") == true) "weather/partly-cloudy-night-rain.json" else "weather/partly-cloudy-day-rain.json"
        }
        // Inside the snow group, only id 611 uses sleet.
        weatherId in 600..699 -> if (weatherId == 611) {
            if (icon?.endsWith("n") == true) "weather/partly-cloudy-night-sleet.json" else "weather/partly-cloudy-day-sleet.json"
        } else {
            if (icon?.endsWith("n") == true) "weather/partly-cloudy-night-snow.json" else "weather/partly-cloudy-day-snow.json"
        }
        // Only the five listed ids have their own animation, and any other 700-range id, such as
        // 741, shows fog.
        weatherId in 700..799 -> when (weatherId) {
            701 -> "weather/mist.json"
            711 -> "weather/smoke.json"
            721 -> "weather/haze.json"
            761 -> "weather/dust.json"
            781 -> "weather/tornado.json"
            else -> "weather/fog.json"
        }
        weatherId == 800 -> if (icon?.endsWith("n") == true) "weather/clear-night.json" else "weather/clear-day.json"
        // Ids 801 and 802 share the partly-cloudy animation.
        weatherId == 801 -> if (icon?.endsWith("n") == true) "weather/partly-cloudy-night.json" else "weather/partly-cloudy-day.json"
        weatherId == 802 -> if (icon?.endsWith("n") == true) "weather/partly-cloudy-night.json" else "weather/partly-cloudy-day.json"
        // Ids 803 and 804 share the overcast animation.
        weatherId == 803 -> if (icon?.endsWith("n") == true) "weather/overcast-night.json" else "weather/overcast-day.json"
        weatherId == 804 -> if (icon?.endsWith("n") == true) "weather/overcast-night.json" else "weather/overcast-day.json"
        else -> "weather/not-available.json"
    }
}
