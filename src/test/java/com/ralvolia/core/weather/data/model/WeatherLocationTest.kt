/*
 * Checks getCityStateString: a US location shows the city with its state's abbreviation (Texas
 * gives TX), while a non-US one shows the city with its country code.
 */
package com.ralvolia.core.weather.data.model

import com.ralvolia.core.weather.data.model.WeatherLocation.Companion.getCityStateString
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherLocationTest {
    @Test
    fun aUsStateIsAbbreviatedAndAnyOtherStateGivesTheCountry() {
        assertEquals("Austin, TX", WeatherLocation("a", "Austin", "Texas", "US", 30.3, -97.7).getCityStateString())
        assertEquals("Lyon, FR", WeatherLocation("l", "Lyon", "Rhone", "FR", 45.8, 4.8).getCityStateString())
    }
}
