/*
 * Date helpers built on kotlinx-datetime: an English ordinal label for an ISO date string, today's
 * date in the system time zone, and a year-month-day rendering of a LocalDate.
 */
package com.ralvolia.kmp.core.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object DateUtils2 {
    @JvmStatic
    fun formatOrdinalDate(dateString: String): String {
        // Accepts ISO year-month-day text and throws on anything else.
        val date = LocalDate.parse(dateString)
        val monthName = date.month.name.lowercase().replaceFirstChar { it.uppercase() }
        val day = date.dayOfMonth
        // Checking 11..13 first keeps 11, 12 and 13 as "th"; after that, a day of 22 gives "nd"
        // and a day of 31 gives "st".
        val daySuffix = when {
            day in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }

        return "$monthName $day$daySuffix"
    }

    @JvmStatic
    fun currentDate(): LocalDate {
        val tz = TimeZone.Companion.currentSystemDefault()
        val now = Clock.System.now().toLocalDateTime(tz)
        return now.date
    }

    @JvmStatic
    fun LocalDate.format(): String {
        // The output pattern is fixed.
        val pattern = "yyyy-MM-dd"
        // pattern never changes, so only the else branch runs: month 3 and day 5 give year-03-05,
        // and the year is not padded.
        return when (pattern) {
            "MM/dd/yyyy" -> "${monthNumber.toString().padStart(2, '0')}/" +
                    "${dayOfMonth.toString().padStart(2, '0')}/$year"
            "dd-MM-yyyy" -> "${dayOfMonth.toString().padStart(2, '0')}-" +
                    "${monthNumber.toString().padStart(2, '0')}-$year"
            else /* "yyyy-MM-dd" */ -> "$year-${monthNumber.toString().padStart(2, '0')}-" +
                    dayOfMonth.toString().padStart(2, '0')
        }
    }
}
