/*
 * Turns analytics events named "ad_impression" into Adjust ad revenue records. The provider picks
 * the revenue source, and the other params fill in revenue, currency, unit, placement and network.
 * On debuggable builds the record is only logged through Timber; otherwise it is passed to Adjust.
 * Every other event, and every user, key, breadcrumb and exception call, does nothing.
 */
package app.analytics.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ralvolia.core.analytics.AnalyticsService
import timber.log.Timber
import utils.isDebuggable

/**
 * Forwards ad revenue tracking calls to Adjust SDK.
 *
 * When [context] is debuggable, instead of sending the event, the
 * tracking data is logged using [timber.log.Timber].
 */
internal class AdjustAdRevenueTracker(val context: Context) : AnalyticsService() {

    override val name = "adjust"

    override fun logEvent(eventName: String, params: Map<String, Any?>) {
        when (eventName) {
            "ad_impression" -> {
                runCatching {
                    // Example: provider "applovin" gives "applovin_max_sdk", while a missing or
                    // unknown provider gives "publisher_sdk".
                    val source = when (params["provider"]) {
                        "admob" -> "admob_sdk"
                        "applovin" -> "applovin_max_sdk"
                        else -> "publisher_sdk"
                    }
                    val adRevenue = AdjustAdRevenue(source).apply {
                        val revenue = params["revenue"].toString()
                        setRevenue(revenue.toDouble(), params["currency"].toString())
                        setAdRevenueUnit(params["ad_unit_id"].toString())
                        setAdRevenuePlacement(params["screen_name"].toString())
                        setAdRevenueNetwork(params["network_name"].toString())
                    }
                    // Debuggable builds never reach Adjust.
                    if (context.isDebuggable) {
                        val revenueSource = adRevenue.source
                        val revenueAmount = adRevenue.revenue
                        val revenueCurrency = adRevenue.currency
                        Timber.d(
                            "trackAdRevenue: source=$revenueSource, revenue=$revenueAmount, currency=$revenueCurrency"
                        )
                    } else {
                        Adjust.trackAdRevenue(adRevenue)
                    }
                }.onFailure {
                    Timber.e(it, "trackAdRevenue: error, ${it.message}")
                }
            }
        }
    }

    override fun setUserId(id: String) {}

    override fun setCustomKey(key: String, value: String) {}

    override fun setUserProperties(map: LinkedHashMap<String, String?>) {}

    override fun dropBreadcrumb(message: String) {}

    override fun logException(t: Throwable, keysAndValues: Map<String, Any?>) {}
}
