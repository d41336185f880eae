package com.ralvolia.core.location.util

import app.weather.WeatherLocations

object LocationUtils {
    /** The two-letter code of a US state's full name, or null for any other name. */
    fun getStateAbbr(state: String): String? = WeatherLocations.stateAbbreviations[state]
}
