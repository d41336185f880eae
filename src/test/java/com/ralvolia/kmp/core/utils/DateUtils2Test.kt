/*
 * Checks DateUtils2's ordinal date text and the ISO format of a LocalDate.
 */
package com.ralvolia.kmp.core.utils

import com.ralvolia.kmp.core.utils.DateUtils2.format
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtils2Test {
    @Test
    fun ordinalDateTakesTheRightSuffix() {
        // Days 1, 22 and 23 take st, nd and rd, while 12 takes th.
        assertEquals("March 1st", DateUtils2.formatOrdinalDate("2024-03-01"))
        assertEquals("March 22nd", DateUtils2.formatOrdinalDate("2024-03-22"))
        assertEquals("March 23rd", DateUtils2.formatOrdinalDate("2024-03-23"))
        assertEquals("March 12th", DateUtils2.formatOrdinalDate("2024-03-12"))
    }

    @Test
    fun dateFormatsAsIsoWithPadding() {
        // A month and a day below ten are zero-padded to two digits.
        assertEquals("2024-03-07", LocalDate(2024, 3, 7).format())
    }
}
