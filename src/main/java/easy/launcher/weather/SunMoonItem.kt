package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import androidx.media3.exoplayer.k_2
import wg.MoonAltitudeMapper
import wg.MoonTimes
import wg.SunAltitudeCalculator
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Objects
import kotlin.math.ceil
import org.shredzone.commons.suncalc.util.ExtendedMath
import org.shredzone.commons.suncalc.util.JulianDate
import org.shredzone.commons.suncalc.util.QuadraticInterpolation
import org.shredzone.commons.suncalc.SunTimes

/**
 * All times are computed once, in the constructor, for the day and location at construction time.
 */
class SunMoonItem(val entity: LocationEntity) : DiffItem, DiffableItem {
    val sunTimes: k_2
    val sunCalculator: MoonTimes
    /**
     * Gives, for example, "6:05 PM".
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    private val titleRes: Int = LayoutRes.activity_weather_main_sun_moon


    init {
        sunTimes = with(SunAltitudeCalculator()) {
            altitudeOffset = SunTimes.Twilight.VISUAL.angleRad
            radiusFactor = SunTimes.Twilight.VISUAL.angularPosition
            // A 365-day window gives hours = 8760, so the scan below runs at most 8761 steps.
            period = Duration.ofDays(365)
            today()
            at(entity.latitude, entity.longitude)
            val sampler = JulianDate(dateTime)
            val hours = period.toMillis().toDouble() / 3_600_000.0
            val duration = ceil(hours).toInt()

            var position = 0
            // Three hourly samples, one before, at and after the current position, feed the
            // parabola fit in QuadraticInterpolation.
            var y0: Double = sunAltitude(sampler.atHour(position - 1.0))
            var y1: Double = sunAltitude(sampler.atHour(position.toDouble()))
            var y2: Double = sunAltitude(sampler.atHour(position + 1.0))

            var firstSunRiseIndex: Double? = null
            var firstSunSetIndex: Double? = null

            var daylightSavingsTime = false
            // If the sun is up at the start, "bright" begins true and "dark" begins false. Each
            // flag is cleared once the opposite event is found. Bright therefore stays true only
            // with no sunset in the window, and dark only with no sunrise.
            if (y1 > 0) {
                daylightSavingsTime = true
            }
            var brightDaylightSavingsTime = daylightSavingsTime
            var darkDaylightSavingsTime = !daylightSavingsTime

            var firstNightMoonRiseIndex: Double? = null
            var firstMoonSetIndex: Double? = null

            while (position <= duration) {

                val eventDetector = QuadraticInterpolation(y0, y1, y2)
                if (eventDetector.numberOfRoots == 1) { // single crossing
                    val x1 = eventDetector.root1
                    val x = x1 + position
                    // With one crossing, a negative value one hour earlier means the altitude is
                    // rising. Only offsets in [0, hours) are accepted.
                    if (y0 < 0.0) {
                        // The first crossing is a sunrise
                        if (firstSunRiseIndex == null && x >= 0 && x < hours) {
                            firstSunRiseIndex = x
                            darkDaylightSavingsTime = false
                        }
                    } else {
                        // The first crossing is a sunset
                        if (firstSunSetIndex == null && x >= 0 && x < hours) {
                            firstSunSetIndex = x
                            brightDaylightSavingsTime = false
                        }
                    }
                } else if (eventDetector.numberOfRoots == 2) { // two crossings

                    var xe: Double = eventDetector.root2
                    val flat: Double = eventDetector.ye
                    if (firstSunRiseIndex == null) {
                        // With two crossings, a turning point below zero means the curve dips and
                        // comes back. Then the first root is the set and the second the rise. A
                        // turning point at or above zero means the reverse.
                        val x = if (flat < 0.0) {
                            xe
                        } else {
                            eventDetector.root1
                        }

                        val xm = position + x
                        if (xm >= 0 && xm < hours) {
                            firstSunRiseIndex = xm
                            darkDaylightSavingsTime = false
                        }
                    }

                    if (firstSunSetIndex == null) {
                        val xm = position + if (flat < 0.0) {
                            eventDetector.root1
                        } else {
                            xe
                        }
                        if (xm >= 0 && xm < hours) {
                            firstSunSetIndex = xm
                            brightDaylightSavingsTime = false
                        }
                    }
                }

                val xe: Double =
                    eventDetector.xe  // Turning point of the approximating parabola

                // A turning point within one hour of this position is recorded once, maximum and
                // minimum separately. Negative offsets are skipped. The upper range check happens
                // only after refinement.
                if (Math.abs(xe) <= 1.0) { // Turning point in this interval?
                    val xm = position + xe
                    if (xm >= 0) {
                        if (eventDetector.isMaximum) {
                            if (firstNightMoonRiseIndex == null) {
                                firstNightMoonRiseIndex = xm
                            }
                        } else {
                            if (firstMoonSetIndex == null) {
                                firstMoonSetIndex = xm
                            }
                        }
                    }
                }

                // Stops early once all four offsets are known; otherwise the scan runs to the end
                // of the window.
                if (firstSunRiseIndex != null && firstSunSetIndex != null && firstNightMoonRiseIndex != null && firstMoonSetIndex != null) {
                    break
                }
                // The window slides by one hour, so each step takes only one new sample.
                position++
                y0 = y1
                y1 = y2
                y2 = sunAltitude(sampler.atHour(position + 1.0))
            }

            if (firstNightMoonRiseIndex != null) {
                val eventFinder = MoonAltitudeMapper(this, sampler, 0)
                // The rough offset is refined within a 4-hour span centred on it. A result outside
                // [0, hours) becomes null, as if nothing had been found.
                val min = firstNightMoonRiseIndex - 2.0
                val max = firstNightMoonRiseIndex + 2.0
                var tmp: Double? =
                    ExtendedMath.readjustMax(firstNightMoonRiseIndex, 2.0, 14, eventFinder)
                if (tmp < 0 || tmp >= hours) tmp = null
                firstNightMoonRiseIndex = tmp
            }
            if (firstMoonSetIndex != null) {
                val eventFinder = MoonAltitudeMapper(this, sampler, 1)
                val min = firstMoonSetIndex - 2.0
                val max = firstMoonSetIndex + 2.0
                var tmp: Double? =
                    ExtendedMath.readjustMin(firstMoonSetIndex, 2.0, 14, eventFinder)
                if (tmp < 0 || tmp >= hours) tmp = null
                firstMoonSetIndex = tmp
            }

            // Offsets are hours after the sampler start; a missing event stays null.
            k_2(
                firstSunRiseIndex?.let { sampler.atHour(it).dateTime },
                firstSunSetIndex?.let { sampler.atHour(it).dateTime },
                firstNightMoonRiseIndex?.let { sampler.atHour(it).dateTime },
                firstMoonSetIndex?.let { sampler.atHour(it).dateTime },
                brightDaylightSavingsTime,
                darkDaylightSavingsTime
            )
        }


        val locator =
            MoonTimes.newFinder()

        locator.today()
        locator.at(entity.latitude, entity.longitude)
        sunCalculator = locator.computeTimes()
    }


    /**
     * Any two items of this type are the same row.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SunMoonItem
    }

    override val viewType: Int
        get() = titleRes

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is SunMoonItem) {
            // Only the entity is compared, so times computed at a different moment for the same
            // location do not rebind the row.
            return entity == newItem.entity
        }
        return false
    }

    /**
     * Recomputed on each call. Today's "set" time is used only if it is strictly after now;
     * otherwise tomorrow's is returned, which may be null.
     */
    fun getNextSunEvent(): ZonedDateTime? {
        var firstDayMoonRiseIndex: ZonedDateTime? =
            run {
                val ec = MoonTimes.newFinder()
                ec.today()
                ec.at(entity.latitude, entity.longitude)
                ec.computeTimes().set
            }
        if (firstDayMoonRiseIndex != null) {
            val e = firstDayMoonRiseIndex

            firstDayMoonRiseIndex = if (!e.isAfter(ZonedDateTime.now())) null else firstDayMoonRiseIndex
        }

        if (firstDayMoonRiseIndex != null) {
            return firstDayMoonRiseIndex
        }

        //get next day
        return run {
            val finder = MoonTimes.newFinder()
            finder.today()
            val dateTime = finder.dateTime
            val dateTime1 = dateTime.plusDays(1)
            Objects.requireNonNull(dateTime1, "dateTime")
            finder.dateTime = dateTime1
            finder.at(entity.latitude, entity.longitude)
            finder.computeTimes().set
        }
    }

    companion object {
        /**
         * Null on either side gives "". For example, 06:10 to 19:45 gives "13hrs\n35mins". toHours
         * truncates toward zero, so a reversed 90-minute pair gives "-1hrs\n-30mins".
         */
        fun formatDuration(time: LocalDateTime?, time2: LocalDateTime?): String {
            return if (time == null || time2 == null) ""
            else {
                val duration = Duration.between(time, time2)
                val hours = duration.toHours()
                val remainingDuration = duration.minusHours(hours)
                val minutes = remainingDuration.toMinutes()
                "${hours}hrs\n${minutes}mins"
            }
        }
    }
}
