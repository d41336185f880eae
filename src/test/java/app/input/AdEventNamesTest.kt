/*
 * Checks that AdEventNames appends the given suffix to the native-ad event names, uses the bare
 * names for a null suffix, and gives the same name for requestStarted and load.
 */
package app.input

import org.junit.Assert.assertEquals
import org.junit.Test

class AdEventNamesTest {

    @Test
    fun namesCarryThePlacementSuffix() {
        val names = AdEventNames("_spoco_push")
        assertEquals("ad_native_clicked_spoco_push", names.clicked)
        assertEquals("ad_native_impression_spoco_push", names.revenuePaidEvent)
        assertEquals(names.requestStarted, names.load)
    }

    @Test
    fun aNullSuffixGivesThePlainNames() {
        val names = AdEventNames(null)
        assertEquals("ad_native_clicked", names.clickedEvent)
        assertEquals("ad_native_impression", names.revenuePaid)
    }
}
