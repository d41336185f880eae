/*
 * Turns MaxAdPlacer callbacks into analytics events, taking each event name from the supplied
 * AdEventNames and attaching the shared base attributes. Removals and loads carry only the ad
 * position and go through logEventOnce. Clicks and paid revenue go through the trackAdEvent
 * extension on the MaxAd. Paid revenue also logs the generic "ad_impression" event.
 */
package com.ralvolia.core.ads.listener

import androidx.annotation.Keep
import app.input.AdEventNames
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.ralvolia.core.analytics.Analytics
import adtracking.trackAdEvent

@Keep
class ReportingEetAdPlacerListener(
    private val adEventSet: AdEventNames,
    private val baseEventAttrs: Map<String, Any?>
) : MaxAdPlacer.Listener {

    /**
     * The position is merged last, so an "ad_position" key in the base attributes is replaced by
     * the callback's value.
     */
    override fun onAdRemoved(position: Int) {
        // Each name is cast to String, so a null name throws when this callback runs.
        Analytics.facade.logEventOnce(
            (adEventSet as AdEventNames).removedEvent as String,
            baseEventAttrs + mapOf(
                "ad_position" to position
            )
        )
    }

    override fun onAdLoaded(position: Int) {
        Analytics.facade.logEventOnce(
            (adEventSet as AdEventNames).loadedEvent as String,
            baseEventAttrs + mapOf(
                "ad_position" to position
            )
        )
    }

    override fun onAdClicked(ad: MaxAd) {
        ad.trackAdEvent(
            baseAttrs = baseEventAttrs,
            analytics = Analytics.facade,
            eventName = (adEventSet as AdEventNames).clickedEvent as String
        )
    }

    /**
     * Paid revenue is treated as the impression: the format's own revenue event is logged first.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        ad.trackAdEvent(
            baseAttrs = baseEventAttrs,
            analytics = Analytics.facade,
            eventName = (adEventSet as AdEventNames).revenuePaidEvent as String
        )
        // The same generic name is logged by the app-open and banner listeners, so impressions of
        // every format share one event.
        ad.trackAdEvent(
            baseAttrs = baseEventAttrs,
            analytics = Analytics.facade,
            eventName = "ad_impression"
        )
    }
}
