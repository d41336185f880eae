package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date in the given pattern, in the given time zone (the device's when null). */
fun formatDate(date: Date, pattern: String, timeZone: TimeZone?): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply {
        if (timeZone != null) this.timeZone = timeZone
    }.format(date)
