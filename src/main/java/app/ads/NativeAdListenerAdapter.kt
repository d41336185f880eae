/*
 * Base for native ad listeners that gives empty defaults for request start, revenue, click and
 * expiry. Load success and load failure are abstract, so every subclass must handle both outcomes.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

abstract class NativeAdListenerAdapter : MaxAdRevenueListener, MaxAdRequestListener,
    MaxNativeAdListener() {
    override fun onAdRequestStarted(adUnit: String) {
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
    }

    /**
     * nativeAdView may be null, so implementations must handle a load without a view.
     */
    abstract override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd)

    abstract override fun onNativeAdLoadFailed(adUnit: String, error: MaxError)

    override fun onNativeAdClicked(ad: MaxAd) {
    }

    override fun onNativeAdExpired(ad: MaxAd) {
    }
}
