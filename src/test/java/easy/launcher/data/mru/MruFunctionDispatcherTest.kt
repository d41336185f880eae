/*
 * Checks two functions that MruFunctionDispatcher returns for a given number. One sets an ad
 * placer's positions and count; the other formats a saved place's label.
 */
package easy.launcher.data.mru

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import easy.launcher.data.weather.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The small functions that the weather lists and saved places are built with. */
class MruFunctionDispatcherTest {

    @Test
    fun weatherDailyListPlacesTwoAdsAtOneAndSeven() {
        val settings = MaxAdPlacerSettings("unit")
        MruFunctionDispatcher(7)(settings)
        assertEquals(setOf(1, 7), settings.fixedPositions)
        assertEquals(2, settings.maxAdCount)
    }

    @Test
    fun placeLabelSpellsOutTheStateOrAbbreviatesTheCountry() {
        assertEquals("Austin, Texas", MruFunctionDispatcher(13)(LocationEntity(1, 0.0, 0.0, "Austin", "TX", "United States")))
        // With an empty state the label falls back to the country, and "United Kingdom" comes out
        // as "UK".
        assertEquals("Leeds, UK", MruFunctionDispatcher(13)(LocationEntity(2, 0.0, 0.0, "Leeds", "", "United Kingdom")))
    }
}
