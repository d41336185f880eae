/*
 * Decorates an optional AdListenerAdapter for app-open ads. Each MAX callback first logs an
 * "ad_app_open_*" analytics event with fixed base attributes, then forwards the same call to
 * adListener if one is set. adListener is a var read at every callback, so the wrapped listener
 * can be swapped or cleared after construction. Load failures with code -5001 are also sent to the
 * exception log as a MaxAdException.
 */
package com.ralvolia.core.ads.listener

import androidx.annotation.Keep
import app.ads.AdListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.ralvolia.core.ads.exception.MaxAdException
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsFacade
import adattributes.AdAttributes
import adattributes.AdErrorAttributes
import adtracking.trackAdEvent

@Keep
class ReportingEetAppOpenAdListener(
    adUnitId: String,
    screenName: String,
    additionalAttrs: Map<String, String> = emptyMap(),
    var adListener: AdListenerAdapter? = null
) :
    AdListenerAdapter() {

    /**
     * additionalAttrs is added last, so its keys override the defaults: passing "screen_name" to
     * "home" replaces the constructor's screenName. The exception built on load failure reads the
     * same overridden values.
     */
    private val baseAttrs: Map<String, String> = mapOf(
        "provider" to "applovin",
        "ad_unit_id" to adUnitId,
        "screen_name" to screenName
    ) + additionalAttrs

    override fun onAdLoaded(maxAd: MaxAd) {
        maxAd.trackAdEvent(
            baseAttrs = baseAttrs,
            analytics = Analytics.facade,
            eventName = "ad_app_open_loaded"
        )
        // Forwarding comes after logging, so the event is recorded before the wrapped listener
        // runs.
        adListener?.onAdLoaded(maxAd)
    }

    /**
     * Paid revenue doubles as the impression: the app-open impression is logged, then the generic
     * "ad_impression".
     */
    override fun onAdRevenuePaid(maxAd: MaxAd) {
        maxAd.trackAdEvent(
            baseAttrs = baseAttrs,
            analytics = Analytics.facade,
            eventName = "ad_app_open_impression"
        )
        maxAd.trackAdEvent(
            baseAttrs = baseAttrs,
            analytics = Analytics.facade,
            eventName = "ad_impression"
        )
        adListener?.onAdRevenuePaid(maxAd)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        maxAd.trackAdEvent(
            baseAttrs = baseAttrs,
            analytics = Analytics.facade,
            eventName = "ad_app_open_displayed"
        )
        adListener?.onAdDisplayed(maxAd)
    }

    /**
     * With no trackAdEvent here, both the ad and the error attributes are merged into the base map
     * by hand.
     */
    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        Analytics.facade.logEventOnce(
            "ad_app_open_display_failed",
            baseAttrs + AdAttributes.from(maxAd) + AdErrorAttributes.from(maxError)
        )
        adListener?.onAdDisplayFailed(maxAd, maxError)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        maxAd.trackAdEvent(
            baseAttrs = baseAttrs,
            analytics = Analytics.facade,
            eventName = "ad_app_open_hidden"
        )
        adListener?.onAdHidden(maxAd)
    }

    override fun onAdClicked(maxAd: MaxAd) {
        maxAd.trackAdEvent(
            baseAttrs = baseAttrs,
            analytics = Analytics.facade,
            eventName = "ad_app_open_clicked"
        )
        adListener?.onAdClicked(maxAd)
    }

    /**
     * The callback's adUnitId is only forwarded. The event and the exception use the constructor's
     * unit id held in baseAttrs.
     */
    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        Analytics.facade.logEventOnce(
            "ad_app_open_failed",
            baseAttrs + AdErrorAttributes.from(maxError)
        )
        // Only this error code is escalated to the exception log; other failures produce just the
        // event.
        if (maxError.code == -5001) {
            // Map lookups are nullable, so orEmpty turns an absent key into an empty string.
            AnalyticsFacade.logException(
                MaxAdException(baseAttrs["ad_unit_id"].orEmpty(), baseAttrs["screen_name"].orEmpty(), maxError)
            )
        }
        adListener?.onAdLoadFailed(adUnitId, maxError)
    }

    override fun onAdRequestStarted(adUnitId: String) {
        Analytics.facade.logEventOnce(
            "ad_app_open_requested",
            baseAttrs
        )
        adListener?.onAdRequestStarted(adUnitId)
    }

    /**
     * The event is attributed to the new ad, with the expired ad's attributes merged into the base
     * map.
     */
    override fun onExpiredAdReloaded(expiredAd: MaxAd, newAd: MaxAd) {
        newAd.trackAdEvent(
            baseAttrs = baseAttrs + AdAttributes.from(expiredAd),
            analytics = Analytics.facade,
            eventName = "ad_app_open_expired"
        )
        adListener?.onExpiredAdReloaded(expiredAd, newAd)
    }
}
