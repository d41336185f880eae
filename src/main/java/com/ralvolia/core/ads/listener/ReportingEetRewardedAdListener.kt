/*
 * Logs an analytics event for each AdMob rewarded callback and then forwards the callback to
 * adListener, if one is set. The fixed attributes are set once at construction. Ad details are
 * captured in onAdLoaded and attached to every later event. Before a load succeeds, adParams is
 * empty, so events carry only the fixed attributes. Each new load replaces adParams as a whole. A
 * load failure also reports an AdMobAdException besides the event.
 */
package com.ralvolia.core.ads.listener

import androidx.annotation.Keep
import app.ads.RewardedAdCallback
import com.ralvolia.core.ads.exception.AdMobAdException
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import bundles.BundleMapper

/**
 * Reports AdMob rewarded ad events to analytics and forwards each callback to [adListener].
 */
@Keep
class ReportingEetRewardedAdListener(
    adUnitId: String,
    screenName: String,
    additionalAttrs: Map<String, Any> = emptyMap(),
    var adListener: RewardedAdCallback? = null
) : RewardedAdCallback() {

    private val baseAttrs: Map<String, Any>

    // Details of the loaded ad, attached to every event after it has loaded.
    private var adParams: Map<String, Any?> = emptyMap()

    init {
        // Extra attributes are added last, so they can override any fixed key, including
        // "ad_format".
        baseAttrs = mutableMapOf<String, Any>(
            "provider" to "admob",
            "ad_format" to "REWARDED",
            "ad_unit_id" to adUnitId,
            "screen_name" to screenName
        ).apply { putAll(additionalAttrs) }.toMap()
    }

    override fun onAdClicked() {
        AnalyticsProvider.analytics.logEventOnce(
            "rewarded_ad_clicked",
            baseAttrs + adParams
        )
        adListener?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        AnalyticsProvider.analytics.logEventOnce(
            "rewarded_ad_dismissed",
            baseAttrs + adParams
        )
        adListener?.onAdDismissedFullScreenContent()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // No ad details are attached here, because a failed load never sets adParams.
        val map = mapOf(
            "error_code" to error.code.toString(),
            "error_message" to error.message,
            "error_domain" to error.domain,
        )
        val eventAttrs = baseAttrs + map
        AnalyticsProvider.analytics.logEventOnce("rewarded_ad_load_failed", eventAttrs)
        // Unit id and screen name are read back from baseAttrs, so an override passed in
        // additionalAttrs is what the exception reports.
        Analytics.logException(
            AdMobAdException(
                baseAttrs["ad_unit_id"]?.toString() ?: "",
                baseAttrs["screen_name"]?.toString() ?: "",
                error
            )
        )
        adListener?.onAdFailedToLoad(error)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        val map = mapOf(
            "error_code" to error.code.toString(),
            "error_message" to error.message,
            "error_domain" to error.domain,
        )
        // Merge order is base, ad details, then error, so the error fields win any key clash.
        val eventAttrs = baseAttrs + adParams + map
        AnalyticsProvider.analytics.logEventOnce("rewarded_ad_show_failed", eventAttrs)
        adListener?.onAdFailedToShowFullScreenContent(error)
    }

    override fun onAdImpression(adValue: AdValue) {
        // Revenue is converted from micros by floating division: 2500 micros gives 0.0025 in the
        // ad's currency.
        val map = mapOf(
            "revenue" to adValue.valueMicros / 1000000.0,
            "currency" to adValue.currencyCode.toString(),
        )
        val eventAttrs = baseAttrs + adParams + map
        AnalyticsProvider.analytics.logEventOnce("rewarded_ad_impression", eventAttrs)
        // The same attributes are also logged as the generic "ad_impression", the name the
        // interstitial listener also logs.
        AnalyticsProvider.analytics.logEventOnce("ad_impression", eventAttrs)
        adListener?.onAdImpression(adValue)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // loadedAdapterResponseInfo may be null. Each field then falls back to "" through orEmpty.
        val adInfo = ad.responseInfo.loadedAdapterResponseInfo
        val map = mapOf(
            "response_id" to ad.responseInfo?.responseId.orEmpty(),
            "ad_source_id" to adInfo?.adSourceId.orEmpty(),
            "network_name" to adInfo?.adSourceName.orEmpty(),
            "adapter_class_name" to adInfo?.adapterClassName?.substringAfterLast('.').orEmpty(),
        )
        // Response extras are added after the fixed fields, so an extras key such as "response_id"
        // replaces the value above.
        adParams = map + BundleMapper.toMap(ad.responseInfo.responseExtras)

        val eventAttrs = baseAttrs + adParams
        AnalyticsProvider.analytics.logEventOnce(
            "rewarded_ad_loaded",
            eventAttrs
        )
        adListener?.onAdLoaded(ad)
    }

    override fun onAdRequestStarted(adUnitId: String) {
        AnalyticsProvider.analytics.logEventOnce("rewarded_ad_requested", baseAttrs)
        adListener?.onAdRequestStarted(adUnitId)
    }

    override fun onAdShowedFullScreenContent() {
        AnalyticsProvider.analytics.logEventOnce(
            "rewarded_ad_showed",
            baseAttrs + adParams
        )
        adListener?.onAdShowedFullScreenContent()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem, extraParams: Map<String, Any>) {
        // extraParams comes after the reward fields and after base and ad details in eventAttrs,
        // so its keys override all of them.
        val map = mapOf(
            "rewarded_amount" to rewardItem.amount.toString(),
            "rewarded_type" to rewardItem.type,
        ) + extraParams
        val eventAttrs = baseAttrs + adParams + map
        AnalyticsProvider.analytics.logEventOnce("rewarded_ad_earned", eventAttrs)
        // The wrapped listener gets the reward with its default extra params.
        adListener?.onUserEarnedReward(rewardItem)
    }
}
