/*
 * Exposes the user's calendar events as LiveData for an agenda screen, reading them straight from
 * the Android calendar content provider. Each LiveData first loads the visible calendars with
 * loadCalendars, then calls loadEvents once per calendar with a time window and flattens the
 * per-calendar lists into one list. Both queries run inside runCatching, so any exception raised
 * while querying reaches observers as a failed Result rather than being thrown.
 */
package easy.launcher.data.agenda

import android.app.Application
import android.provider.CalendarContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import calendar.CalendarEvent
import calendar.Calendar as CalendarInfo
import java.util.Calendar
import java.util.Date

class CalendarAgendaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Passes the widest possible Long window, so every event of every visible calendar matches the
     * time part of the event filter. The result is grouped by calendar in cursor order and is not
     * sorted by time.
     */
    val allEntries = liveData<Result<List<CalendarEvent>>> {
        emit(runCatching {
            val calendars = loadCalendars()
            calendars.map { calendar -> loadEvents(calendar, Long.MIN_VALUE, Long.MAX_VALUE) }.flatten()
        })
    }

    /**
     * Computes the current local day's bounds, then loads only the events that fall inside them.
     */
    val todayEntries = liveData<Result<List<CalendarEvent>>> {
        emit(runCatching {
            // From midnight today to midnight tomorrow
            val startCal = Calendar.getInstance()
            // Zeroing millisecond, second, minute and hour turns, for example, 15:42:10.123 into
            // 00:00:00.000 of the same local day.
            startCal.set(Calendar.MILLISECOND, 0)
            startCal.set(Calendar.SECOND, 0)
            startCal.set(Calendar.MINUTE, 0)
            startCal.set(Calendar.HOUR_OF_DAY, 0)
            val start = startCal.timeInMillis
            // Adding one DAY_OF_YEAR rolls over month and year ends, and on a daylight-saving
            // change day the span is 23 or 25 hours rather than a fixed 86,400,000 ms.
            startCal.add(Calendar.DAY_OF_YEAR, 1)
            val end = startCal.timeInMillis

            val calendars = loadCalendars()
            calendars.map { calendar -> loadEvents(calendar, start, end) }.flatten()
        })
    }

    /**
     * Returns an empty list when the provider yields no rows or the query returns null. Each row
     * becomes one CalendarInfo, with the cursor closed by use.
     */
    private fun loadCalendars(): ArrayList<CalendarInfo> {
        val calendars: ArrayList<CalendarInfo> = arrayListOf()
        val EVENT_PROJECTION = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.CALENDAR_COLOR_KEY,
        )
        // Restricts results to calendars flagged visible, and there are no selection arguments to
        // bind.
        val calendar_selection = "${CalendarContract.Calendars.VISIBLE} = 1"
        val calendar_selection_args: Array<String>? = null
        getApplication<Application>().contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, EVENT_PROJECTION, calendar_selection, calendar_selection_args, null
        )?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isAfterLast) {
                // Column indexes are looked up once, before the loop, and reused for every row.
                val calendarIDindex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                val calendarDisplayNameIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
                val calendarAccountNameIndex = cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME)
                val calendarAccountTypeIndex = cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE)
                val calendarColorIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_COLOR)
                val calendarColorKeyIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_COLOR_KEY)
                do {
                    val calendarID = cursor.getLong(calendarIDindex)
                    val calendarDisplayName = cursor.getString(calendarDisplayNameIndex)
                    val calendarAccountName = cursor.getString(calendarAccountNameIndex)
                    val calendarAccountType = cursor.getString(calendarAccountTypeIndex)
                    val calendarColor = cursor.getInt(calendarColorIndex)
                    val calendarColorKey = cursor.getInt(calendarColorKeyIndex)
                    val calendar = CalendarInfo(calendarID, calendarDisplayName, calendarAccountName, calendarAccountType, calendarColor, calendarColorKey)
                    calendars.add(calendar)
                } while (cursor.moveToNext())
            }
        }
        return calendars
    }

    /**
     * Both bounds are exclusive. With start 1000 and end 2000, an event from 1000 to 1500 is left
     * out because DTSTART must be greater than 1000. An event from 1500 to 2500 is also left out,
     * since it runs past the window. So only events lying wholly inside the window are returned,
     * and events spanning midnight do not appear in todayEntries.
     */
    fun loadEvents(calendar: CalendarInfo, start: Long, end: Long): ArrayList<CalendarEvent> {
        val events: ArrayList<CalendarEvent> = arrayListOf()
        val EVENT_PROJECTION = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.DURATION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.DISPLAY_COLOR,
            CalendarContract.Events.EVENT_COLOR,
            CalendarContract.Events.EVENT_COLOR_KEY,
        )
        val event_selection = "${CalendarContract.Events.CALENDAR_ID} = ? AND ${CalendarContract.Events.DTSTART} > ? AND ${CalendarContract.Events.DTEND} < ?"
        // Values are bound through ? placeholders as strings in the same order as the selection:
        // calendar id, start, end.
        val event_selection_args = arrayOf(calendar.id.toString(), start.toString(), end.toString())
        getApplication<Application>().contentResolver.query(
            CalendarContract.Events.CONTENT_URI, EVENT_PROJECTION, event_selection, event_selection_args, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isAfterLast) {
                val eventIDIndex = cursor.getColumnIndex(CalendarContract.Events._ID)
                val titleIndex = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                val descriptionIndex = cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION)
                val allDayIndex = cursor.getColumnIndex(CalendarContract.Events.ALL_DAY)
                val durationIndex = cursor.getColumnIndex(CalendarContract.Events.DURATION)
                val startIndex = cursor.getColumnIndex(CalendarContract.Events.DTSTART)
                val endIndex = cursor.getColumnIndex(CalendarContract.Events.DTEND)
                val displayColorIndex = cursor.getColumnIndex(CalendarContract.Events.DISPLAY_COLOR)
                val eventColorIndex = cursor.getColumnIndex(CalendarContract.Events.EVENT_COLOR)
                val eventColorKeyIndex = cursor.getColumnIndex(CalendarContract.Events.EVENT_COLOR_KEY)
                do {
                    val id = cursor.getLong(eventIDIndex)
                    // Null titles and descriptions are stored as empty strings, so CalendarEvent
                    // never receives null text.
                    val title = cursor.getString(titleIndex) ?: ""
                    val description = cursor.getString(descriptionIndex) ?: ""
                    // Only the stored value 1 counts as all-day, and 0 or any other value yields
                    // false.
                    val allDay = when(cursor.getInt(allDayIndex)){
                        1 -> true
                        else -> false
                    }
                    val duration = cursor.getLong(durationIndex)
                    val start = cursor.getLong(startIndex).let { Date(it) }
                    val end = cursor.getLong(endIndex).let { Date(it) }
                    val displayColor = cursor.getInt(displayColorIndex)
                    val eventColor = cursor.getInt(eventColorIndex)
                    val eventColorKey = cursor.getInt(eventColorKeyIndex)
                    // The CalendarInfo passed in is attached to every event, so consumers can
                    // reach the owning calendar's name, account and colour from an event.
                    val event = CalendarEvent(id, title, description, allDay, start, end, eventColor, eventColorKey, calendar)
                    events.add(event)
                } while (cursor.moveToNext())
            }
        }
        return events
    }

}
