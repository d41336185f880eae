/*
 * Decorates an optional BannerAdListener for banner ads. Each MAX callback logs an "ad_banner_*"
 * analytics event with fixed base attributes, then forwards to adListener if set. Expand and
 * collapse are forwarded without logging. Unlike the app-open listener, load failures produce only
 * an event and no exception report.
 */
package com.ralvolia.core.ads.listener

import androidx.annotation.Keep
import app.ads.BannerAdListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.ralvolia.core.analytics.Analytics
import adattributes.AdAttributes
import adattributes.AdErrorAttributes
import adtracking.trackAdEvent

@Keep
class ReportingEetBannerAdListener(
    adUnitId: String,
    screenName: String,
    additionalAttrs: Map<String, String> = emptyMap(),
    var adListener: BannerAdListener? = null
) :
    BannerAdListener() {

    /**
     * additionalAttrs comes last, so its keys replace "provider", "ad_unit_id" or "screen_name" if
     * repeated.
     */
    private val baseAttrs: Map<String, String> = mapOf(
        "provider" to "applovin",
        "ad_unit_id" to adUnitId,
        "screen_name" to screenName
    ) + additionalAttrs

    override fun onAdLoaded(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, Analytics.facade, "ad_banner_loaded")
        adListener?.onAdLoaded(ad)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // Paid revenue is logged as an impression twice, the generic event first, then the
        // banner-specific one.
        ad.trackAdEvent(baseAttrs, Analytics.facade, "ad_impression")
        ad.trackAdEvent(baseAttrs, Analytics.facade, "ad_banner_impression")
        adListener?.onAdRevenuePaid(ad)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, Analytics.facade, "ad_banner_displayed")
        adListener?.onAdDisplayed(ad)
    }

    /**
     * Both ad and error attributes are merged into the base map by hand rather than via
     * trackAdEvent.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Analytics.facade.logEventOnce(
            "ad_banner_display_failed",
            baseAttrs + AdAttributes.from(ad) + AdErrorAttributes.from(error)
        )
        adListener?.onAdDisplayFailed(ad, error)
    }

    override fun onAdHidden(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, Analytics.facade, "ad_banner_hidden")
        adListener?.onAdHidden(ad)
    }

    override fun onAdClicked(ad: MaxAd) {
        ad.trackAdEvent(baseAttrs, Analytics.facade, "ad_banner_clicked")
        adListener?.onAdClicked(ad)
    }

    /**
     * The callback's adUnitId is only forwarded; the logged unit id comes from baseAttrs.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Analytics.facade.logEventOnce(
            "ad_banner_failed",
            baseAttrs + AdErrorAttributes.from(error)
        )
        adListener?.onAdLoadFailed(adUnitId, error)
    }

    /**
     * A request event carries only the base attributes, as no ad exists yet.
     */
    override fun onAdRequestStarted(adUnitId: String) {
        Analytics.facade.logEventOnce(
            "ad_banner_requested",
            baseAttrs
        )
        adListener?.onAdRequestStarted(adUnitId)
    }

    /**
     * Expand and collapse log no event; they only reach the wrapped listener.
     */
    override fun onAdExpanded(ad: MaxAd) {
        adListener?.onAdExpanded(ad)
    }

    override fun onAdCollapsed(ad: MaxAd) {
        adListener?.onAdCollapsed(ad)
    }
}
