package app.contact

/**
 * A calendar event read from a VEVENT code; startTime and endTime are epoch milliseconds.
 */
data class CalendarEvent(
    val teacher: String?,
    val description: String?,
    val location: String?,
    val title: String?,
    val startTime: Long,
    val endTime: Long,
    val status: String?
)
