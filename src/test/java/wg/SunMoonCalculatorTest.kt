/*
 * Checks two calculators against independent references. The sun altitude read through
 * MoonAltitudeMapper at hour offsets from a start time is compared with the low-precision formula
 * below. Moon rise and set for one day are compared with commons-suncalc. Both checks use the same
 * fixed latitude and longitude.
 */
package wg

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.shredzone.commons.suncalc.util.JulianDate
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

class SunMoonCalculatorTest {
    private val lat = 52.52
    private val lon = 13.405

    /** The low-precision sun (Montenbruck and Pfleger) and the altitude over the horizon, written out here. */
    private fun sunAltitude(time: ZonedDateTime): Double {
        // Unix seconds to days, plus the Julian date of the Unix epoch.
        val jd = time.toEpochSecond() / 86400.0 + 2440587.5
        // Julian centuries since J2000.0.
        val t = (jd - 2451545.0) / 36525.0
        fun frac(x: Double) = x - floor(x)
        // Mean anomaly: frac keeps the revolution fraction in [0, 1) before it is turned to
        // radians.
        val m = 2 * PI * frac(0.993133 + 99.997361 * t)
        // Ecliptic longitude: the equation-of-centre terms and the 6191.2·T precession term are in
        // arcseconds, and 1296000 arcseconds make one turn.
        val l = 2 * PI * frac(0.7859453 + m / (2 * PI) + (6893.0 * sin(m) + 72.0 * sin(2 * m) + 6191.2 * t) / 1296000.0)
        val eps = Math.toRadians(23.43929111 - 46.8150 * t / 3600.0)
        val ra = atan2(cos(eps) * sin(l), cos(l))
        val dec = asin(sin(eps) * sin(l))
        // Sidereal angle in degrees; adding the east longitude and subtracting right ascension
        // gives the local hour angle.
        val gmst = Math.toRadians(280.46061837 + 360.98564736629 * (jd - 2451545.0))
        val hourAngle = gmst + Math.toRadians(lon) - ra
        val phi = Math.toRadians(lat)
        // Altitude over the horizon, in radians.
        return asin(sin(phi) * sin(dec) + cos(phi) * cos(dec) * cos(hourAngle))
    }

    @Test
    fun sunAltitudeOverHourOffsetsFollowsTheLowPrecisionSun() {
        val calculator = SunAltitudeCalculator()
        calculator.latitude(lat)
        calculator.longitude(lon)
        val start = ZonedDateTime.of(2024, 6, 21, 10, 0, 0, 0, ZoneOffset.UTC)
        // Offsets passed to apply are hours after start; 9.5 hours becomes 570 minutes below.
        val mapper = MoonAltitudeMapper(calculator, JulianDate(start), 0)

        for (hours in listOf(0.0, 2.0, 9.5)) {
            val expected = sunAltitude(start.plusMinutes((hours * 60).toLong()))
            // Allowed error is 1e-4 radians.
            assertEquals(expected, mapper.apply(hours) as Double, 1e-4)
        }
    }

    @Test
    fun moonRiseAndSetMatchCommonsSuncalcForTheSameDay() {
        val day = ZonedDateTime.of(2024, 6, 21, 0, 0, 0, 0, ZoneOffset.UTC)
        val finder = MoonTimes.newFinder()
        finder.on(day)
        finder.latitude(lat)
        finder.longitude(lon)
        finder.period = Duration.ofDays(1)

        val times = finder.computeTimes() as MoonTimes
        val reference = org.shredzone.commons.suncalc.MoonTimes.compute()
            .on(day).at(lat, lon).limit(Duration.ofDays(1)).execute()

        // Rise and set may differ from the reference by up to 120 seconds.
        assertEquals(reference.rise!!.toEpochSecond().toDouble(), times.rise!!.toEpochSecond().toDouble(), 120.0)
        assertEquals(reference.set!!.toEpochSecond().toDouble(), times.set!!.toEpochSecond().toDouble(), 120.0)
        // On this day the moon both rises and sets.
        assertFalse(times.alwaysUp || times.alwaysDown)
    }
}
