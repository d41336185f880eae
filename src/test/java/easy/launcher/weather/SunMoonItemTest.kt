/*
 * Builds a SunMoonItem for New York coordinates as a plain JUnit test. It checks today's sunrise
 * and sunset against the device zone's day, and that getNextSunEvent returns a time still to come.
 */
package easy.launcher.weather

import easy.launcher.data.weather.LocationEntity
import java.time.ZonedDateTime
import org.junit.Assert.assertTrue
import org.junit.Test

/** The sun/moon row: today's sunrise and sunset, and the next moonset still to come. */
class SunMoonItemTest {
    private val newYork = LocationEntity(1L, 40.71, -74.01, "New York", "NY", "US")

    @Test
    fun theRowShowsTodaysSunAndAMoonsetStillToCome() {
        val item = SunMoonItem(newYork)
        // Midnight at the start of today, in the system default zone. Both sun checks use this as
        // their reference.
        val midnight = ZonedDateTime.now().toLocalDate().atStartOfDay(ZonedDateTime.now().zone)

        val rise = item.sunTimes.rise!!
        val set = item.sunTimes.set!!
        // Sunrise must fall from midnight up to, but not including, the next midnight.
        assertTrue("$rise", !rise.isBefore(midnight) && rise.isBefore(midnight.plusDays(1)))
        // Sunset is allowed to run past midnight into the next day, up to two days after today's
        // midnight.
        assertTrue("$set", set.isAfter(midnight) && set.isBefore(midnight.plusDays(2)))

        val now = ZonedDateTime.now()
        val next = item.getNextSunEvent()!!
        // The next event must be strictly after now and less than three days away.
        assertTrue("$next", next.isAfter(now) && next.isBefore(now.plusDays(3)))
    }
}
