/*
 * Wraps a native ad listener and reports each MAX native ad event to analytics before forwarding
 * it to an optional downstream adListener. Event names come from eventSet, and every event carries
 * baseAttributes. A successful load records the current time keyed by the ad's waterfall hash.
 * Later click and revenue events look that time up and attach it as "timestamp". The request and
 * load-failure events carry no timestamp.
 */
package app.ads

import adtracking.trackAdEvent
import adattributes.AdErrorAttributes
import app.input.AdEventNames
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ralvolia.core.analytics.Analytics
import timber.log.Timber

@Suppress("KDocUnresolvedReference")
class AnalyticsNativeAdListener(
    val eventSet: AdEventNames,
    adUnitId: String,
    screenName: String,
    additionalAttrs: Map<String, Any>,
    var adListener: NativeAdListenerAdapter?
) : NativeAdListenerAdapter() {

    /**
     * Convenience form that uses AdEventNames(null) as the event set, no extra attributes and no
     * downstream listener unless given.
     */
    constructor(
        adUnitId: String,
        screenName: String,
        additionalAttrs: Map<String, Any> = emptyMap(),
        adListener: NativeAdListenerAdapter? = null
    ) : this(AdEventNames(null), adUnitId, screenName, additionalAttrs, adListener)

    /**
     * Built once at construction; because additionalAttrs is added last, any of its keys that
     * match provider, ad_unit_id or screen_name replace the base values.
     */
    val baseAttributes: Map<String, Any> = mapOf(
        "provider" to "applovin",
        "ad_unit_id" to adUnitId,
        "screen_name" to screenName
    ) + additionalAttrs

    /** Map ad's Waterfall hash to the time it was loaded */
    val loadTimes = mutableMapOf<Int, Long>()

    override fun onAdRequestStarted(adUnit: String) {
        eventSet.run {
            Analytics.facade.logEventOnce(
                requestStarted,
                baseAttributes
            )
        }
        adListener?.onAdRequestStarted(adUnit)
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Ads without a waterfall record nothing, and a later load with the same waterfall hash
        // overwrites the earlier time; e.g. a load at 1000 ms makes a later click log timestamp
        // 1000, while an unrecorded ad logs -1.
        ad.waterfall?.let { loadTimes[it.hashCode()] = System.currentTimeMillis() }
        eventSet.run {
            ad.trackAdEvent(
                baseAttributes + timestampAttributes(ad),
                Analytics.facade,
                loaded
            )
        }

        // Analytics is logged even when no downstream listener is set, and only this callback logs
        // that case.
        with(adListener) {
            if (this != null) {
                onNativeAdLoaded(nativeAdView, ad)
            } else {
                Timber.d("onNativeAdLoaded: adListener ref lost")
            }
        }
    }

    override fun onNativeAdLoadFailed(adUnit: String, error: MaxError) {
        eventSet.run {
            Analytics.facade.logEventOnce(
                loadFailed,
                baseAttributes + AdErrorAttributes.from(error)
            )
        }
        // The failure is forwarded with the same unit id and error after its attributes are
        // logged.
        adListener?.onNativeAdLoadFailed(adUnit, error)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        eventSet.run {
            ad.trackAdEvent(
                baseAttributes + timestampAttributes(ad),
                Analytics.facade,
                clicked
            )
        }
        adListener?.onNativeAdClicked(ad)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        Analytics.facade.apply {
            // Both events go to the same facade and carry the same load timestamp.
            ad.trackAdEvent(baseAttributes + timestampAttributes(ad), this, eventSet.revenuePaid)
            // the same attributes are also logged as an ad_impression event
            ad.trackAdEvent(baseAttributes + timestampAttributes(ad), this, "ad_impression")
        }
        adListener?.onAdRevenuePaid(ad)
    }

    /** Compute time-related attributes */
    fun timestampAttributes(ad: MaxAd): Map<String, Any> = mapOf(
        // if no load time recorded, return -1
        "timestamp" to (loadTimes[ad.waterfall?.hashCode() ?: -1] ?: -1L)
    )
}
