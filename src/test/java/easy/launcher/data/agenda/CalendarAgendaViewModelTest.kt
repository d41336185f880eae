/*
 * Checks CalendarAgendaViewModel.todayEntries against FakeCalendarProvider, which is registered
 * under CalendarContract.AUTHORITY. The provider answers the calendars query with one calendar row
 * and any other query with one event row, and it keeps the selection arguments of that event
 * query. One test checks the mapped event and that the query was bounded by today's local
 * midnights. The other test makes the provider throw and expects a failed Result instead.
 */
package easy.launcher.data.agenda

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import calendar.CalendarEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class CalendarAgendaViewModelTest {

    /** A calendar provider holding one visible calendar (id 7) and one event in it. */
    class FakeCalendarProvider : ContentProvider() {
        /**
         * Holds the arguments of the last non-calendar query; the test reads them as calendar id,
         * start and end.
         */
        var eventArgs: Array<out String>? = null
        /**
         * When set, every query throws SecurityException, as the platform does without calendar
         * permission.
         */
        var denied = false

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            if (denied) throw SecurityException("no calendar permission")
            // The cursor takes the caller's projection as its columns, so the row values below are
            // matched to columns only by position.
            val cursor = MatrixCursor(projection)
            if (uri == CalendarContract.Calendars.CONTENT_URI) {
                cursor.addRow(arrayOf<Any?>(7L, "Work", "me@example.com", "com.google", 0xFF0000, 3))
            } else {
                eventArgs = args
                // The null third value comes back as an empty description, and 1_000L becomes
                // event.start.time, as the asserts below expect.
                cursor.addRow(arrayOf<Any?>(11L, "Stand-up", null, 0, 0L, 1_000L, 2_000L, 0, 0x00FF00, 5))
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Registers the provider so that content resolver queries on the calendar authority reach it.
     */
    private val provider = Robolectric.setupContentProvider(FakeCalendarProvider::class.java, CalendarContract.AUTHORITY)
    /**
     * Declared after provider, so the provider is already registered when the view model is built.
     */
    private val viewModel = CalendarAgendaViewModel(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Observes todayEntries until a Result arrives, then returns it.
     */
    private fun today(): Result<List<CalendarEvent>> {
        var result: Result<List<CalendarEvent>>? = null
        viewModel.todayEntries.observeForever { result = it }
        idleMainUntil(10_000) { result != null }
        return result!!
    }

    @Test
    fun todaysAgendaReadsTheEventsOfEachCalendarBetweenLocalMidnights() {
        val events = today().getOrThrow()

        val event = events.single()
        assertEquals("Stand-up", event.title)
        assertEquals("", event.description)
        assertEquals(1_000L, event.start.time)
        assertEquals("Work", event.calendar.displayName)
        // The event query receives three arguments, in the order calendar id, window start and
        // window end, all as strings.
        val (calendarId, start, end) = provider.eventArgs!!.toList()
        assertEquals("7", calendarId)
        // The expected start is today's local midnight in the default time zone.
        val midnight = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
            set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        }
        assertEquals(midnight.timeInMillis.toString(), start)
        // Adding a day rather than 86,400,000 ms keeps the end on the next local midnight, and
        // DAY_OF_YEAR rolls over into the next year as well.
        midnight.add(java.util.Calendar.DAY_OF_YEAR, 1)
        assertEquals(midnight.timeInMillis.toString(), end)
    }

    @Test
    fun aRefusedCalendarProviderGivesAFailedResultInsteadOfACrash() {
        // Set before today(), so the very first query already throws.
        provider.denied = true

        assertTrue(today().exceptionOrNull() is SecurityException)
    }
}
