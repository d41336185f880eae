/*
 * Gives today's date from clock in a time zone read once at construction, so an existing instance
 * does not follow later changes to the system zone.
 */
package com.ralvolia.kmp.core.utils

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class SystemDateProvider : CoreMarker {
    @JvmField
    val clock: Clock = Clock.System
    @JvmField
    val timeZone: TimeZone = TimeZone.currentSystemDefault()
    fun today(): LocalDate {
        val now = clock.now().toLocalDateTime(timeZone)
        return now.date
    }
}
