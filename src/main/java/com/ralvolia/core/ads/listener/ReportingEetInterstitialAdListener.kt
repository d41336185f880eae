/*
 * Builds one attribute map per instance from the ad unit, screen name and extra attributes. Each
 * callback first logs an analytics event named for it and then hands the same arguments to
 * adListener, if one is set. Callbacks that carry a MaxAd log through trackAdEvent with those
 * attributes. Load failure and request start have no ad, so they log through logEventOnce, with
 * error attributes merged in on failure.
 */
package com.ralvolia.core.ads.listener

import androidx.annotation.Keep
import app.ads.AdEventListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.ralvolia.core.analytics.AnalyticsProvider
import adattributes.AdAttributes
import adattributes.AdErrorAttributes
import adtracking.trackAdEvent

/**
 * Reports AppLovin interstitial ad events to analytics and forwards each callback to [adListener].
 */
@Keep
class ReportingEetInterstitialAdListener(
    adUnitId: String,
    screenName: String,
    additionalAttrs: Map<String, String> = emptyMap(),
    var adListener: AdEventListenerAdapter? = null
) : AdEventListenerAdapter() {

    private val baseAttrs: Map<String, String>

    init {
        // The extra attributes go in after the fixed keys, so an extra entry named "provider",
        // "ad_unit_id" or "screen_name" replaces the fixed value.
        baseAttrs = mutableMapOf(
            "provider" to "applovin",
            "ad_unit_id" to adUnitId,
            "screen_name" to screenName
        ).apply { putAll(additionalAttrs) }.toMap()
    }

    override fun onAdLoaded(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, AnalyticsProvider.analytics, "ad_inter_loaded")
        adListener?.onAdLoaded(ad)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // On a key clash, map plus keeps the right-hand value, so error attributes override base
        // ones. The callback's adUnitId is only forwarded, and the logged unit comes from
        // baseAttrs.
        val errAttrs = baseAttrs + AdErrorAttributes.from(error)
        AnalyticsProvider.analytics.logEventOnce("ad_inter_failed", errAttrs)
        adListener?.onAdLoadFailed(adUnitId, error)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, AnalyticsProvider.analytics, "ad_inter_displayed")
        adListener?.onAdDisplayed(ad)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Merge order is base, then ad details, then error, so error keys win any clash.
        val failAttrs = baseAttrs + AdAttributes.from(ad) + AdErrorAttributes.from(error)
        AnalyticsProvider.analytics.logEventOnce("ad_inter_display_failed", failAttrs)
        adListener?.onAdDisplayFailed(ad, error)
    }

    override fun onAdHidden(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, AnalyticsProvider.analytics, "ad_inter_hidden")
        adListener?.onAdHidden(ad)
    }

    override fun onAdClicked(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, AnalyticsProvider.analytics, "ad_inter_clicked")
        adListener?.onAdClicked(ad)
    }

    override fun onAdRequestStarted(adUnitId: String) {
        AnalyticsProvider.analytics.logEventOnce("ad_inter_requested", baseAttrs)
        adListener?.onAdRequestStarted(adUnitId)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // One revenue callback logs two events: the shared "ad_impression", which the rewarded
        // listener also logs, and the interstitial-specific one.
        ad.trackAdEvent(baseAttrs, AnalyticsProvider.analytics, "ad_impression")
        ad.trackAdEvent(baseAttrs, AnalyticsProvider.analytics, "ad_inter_impression")
        adListener?.onAdRevenuePaid(ad)
    }

}
