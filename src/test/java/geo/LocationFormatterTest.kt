/*
 * Checks formatLocation on three entities. With a state, the state is spelled out after the city.
 * Without one, the country is abbreviated, and it stands alone when the city is empty too.
 */
package geo

import easy.launcher.data.weather.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class LocationFormatterTest {
    @Test
    fun stateIsSpelledOutAndCountryAbbreviatedOnlyWithoutAState() {
        assertEquals("Austin, Texas", LocationEntity(1, 30.3, -97.7, "Austin", "TX", "United States").formatLocation())
        assertEquals("London, UK", LocationEntity(2, 51.5, -0.1, "London", "", "United Kingdom").formatLocation())
        assertEquals("UK", LocationEntity(3, 51.5, -0.1, "", "", "United Kingdom").formatLocation())
    }
}
