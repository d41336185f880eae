/*
 * Picks the largest positive unit of a Period and formats it as a localized plural.
 */
package com.ralvolia.core.iap

import android.content.Context
import java.time.Period

fun Period.getQuantityString(context: Context) = when {
    years > 0 -> context.resources.getQuantityString(
        R.plurals.years,
        years,
        years
    )

    months > 0 -> context.resources.getQuantityString(
        R.plurals.months,
        months,
        months
    )

    // A zero-day period also lands here and gives 0 weeks; 14 days gives 2 weeks.
    days % 7 == 0 -> context.resources.getQuantityString(
        R.plurals.weeks,
        days / 7,
        days / 7
    )

    days > 0 -> context.resources.getQuantityString(R.plurals.days, days, days)
    else -> ""
}
