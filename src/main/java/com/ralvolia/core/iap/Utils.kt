/*
 * Turns ISO 8601 week, month and year codes into display text: localized billing and duration
 * labels, and a per-week price from micros.
 */
package com.ralvolia.core.iap

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.firestore.proto.DimensionUtils

object Utils {
    const val weekly_code = "P1W"
    const val monthly_code = "P1M"
    const val annually_code = "P1Y"

    @Composable
    public fun getBillingPeriodText(billingPeriodCode: String): String {
        return when (billingPeriodCode) {
            weekly_code -> stringResource(R.string.billed_weekly)
            monthly_code -> stringResource(R.string.billed_monthly)
            annually_code -> stringResource(R.string.billed_annually)
            else -> billingPeriodCode
        }
    }

    /**
     * Negative amounts, weekly codes and unknown codes all yield an empty string.
     */
    public fun getCostPerWeek(priceAmountMicros: Long, billingPeriodCode: String): String {
        if (priceAmountMicros < 0) return ""
        val result = when (billingPeriodCode) {
            weekly_code -> return ""
            // Micros are divided by 4 weeks times 1,000,000; for example, 9,990,000 micros a month
            // gives 2.4975 before rounding.
            monthly_code -> DimensionUtils.round(priceAmountMicros.toDouble() / 4000000, 2)
            // A year counts as 52 weeks, so 52,000,000 micros gives 1.0, which the whole-amount
            // rule turns into 0.99.
            annually_code -> DimensionUtils.round(priceAmountMicros.toDouble() / 52000000, 2)
            else -> return ""
        }

        // Whole amounts are shown one cent below the round number
        if (result % 1.0 == 0.0) return (result - 0.01).toString() else return result.toString()
    }

    @Composable
    public fun getDurationText(duration: Int, billingPeriodCode: String): String {
        return when (billingPeriodCode) {
            weekly_code -> duration.toString() + " " + stringResource(R.string.week)
            monthly_code -> duration.toString() + " " + stringResource(R.string.month)
            // A yearly duration is shown in months, so 1 becomes 12 followed by the months string.
            annually_code -> (duration * 12).toString() + " " + stringResource(R.string.months)
            else -> billingPeriodCode
        }
    }

}
