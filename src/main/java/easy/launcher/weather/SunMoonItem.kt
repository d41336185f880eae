/*
 * Computes today's sun times (visual twilight, searching up to a year ahead) and moon times for a
 * stored location when the item is built, and offers a 12-hour formatter for the sun-and-moon row.
 * The times are fixed at construction, so a new item must be built to refresh them. Diffing
 * compares only the location, so two items for the same place always count as equal content.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import org.shredzone.commons.suncalc.MoonTimes
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Objects
import org.shredzone.commons.suncalc.SunTimes

class SunMoonItem(val entity: LocationEntity) : DiffItem, DiffableItem {
    val sunTimes: SunTimes
    val sunCalculator: MoonTimes
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    private val titleRes: Int = LayoutRes.activity_weather_main_sun_moon


    init {
        sunTimes = SunTimes.compute().twilight(SunTimes.Twilight.VISUAL).limit(Duration.ofDays(365))
            .today().at(entity.latitude, entity.longitude).execute()


        val locator =
            MoonTimes.compute()

        locator.today()
        locator.at(entity.latitude, entity.longitude)
        sunCalculator = locator.execute()
    }


    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SunMoonItem
    }

    override val viewType: Int
        get() = titleRes

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is SunMoonItem) {
            return entity == newItem.entity
        }
        return false
    }

    /**
     * Returns today's moon set if it is still after now; otherwise it recomputes for one day later
     * and returns that set, which may be null. E.g. a set at 05:10 checked at 09:00 is dropped,
     * and the next day's set is used.
     */
    fun getNextSunEvent(): ZonedDateTime? {
        var firstDayMoonRiseIndex: ZonedDateTime? =
            run {
                val ec = MoonTimes.compute()
                ec.today()
                ec.at(entity.latitude, entity.longitude)
                ec.execute().set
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
            val finder = MoonTimes.compute()
            finder.today()
            finder.plusDays(1)
            finder.at(entity.latitude, entity.longitude)
            finder.execute().set
        }
    }

    companion object {
        /**
         * Splits the span into whole hours and leftover minutes, e.g. 06:15 to 18:40 gives
         * "12hrs\n25mins"; if either bound is null the result is an empty string.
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
