package calendar

import java.util.Date

/** One event of a calendar, as the agenda reads it (CalendarAgendaViewModel). */
data class CalendarEvent(
    val id: Long,
    val title: String,
    val description: String,
    val allDay: Boolean,
    val start: Date,
    val end: Date,
    val eventColor: Int,
    val eventColorKey: Int,
    val calendar: Calendar,
)
