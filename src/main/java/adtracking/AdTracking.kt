package adtracking

import adattributes.AdAttributes
import com.applovin.mediation.MaxAd
import com.ralvolia.core.analytics.AnalyticsFacade

/** Logs the event with the base attributes and this ad's own, the ad's winning on a clash. */
internal fun MaxAd.trackAdEvent(
    baseAttrs: Map<String, Any?>,
    analytics: AnalyticsFacade,
    eventName: String,
) {
    analytics.logEventOnce(eventName, baseAttrs + AdAttributes.from(this))
}
