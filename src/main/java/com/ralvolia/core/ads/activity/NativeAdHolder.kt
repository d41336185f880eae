package com.ralvolia.core.ads.activity

import androidx.appcompat.app.AppCompatActivity
import app.ads.AnalyticsNativeAdListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/**
 * Holds the state of one native ad unit for one screen. The screen name is also the loader's
 * placement for revenue and load reporting.
 */
class NativeAdHolder(context: AppCompatActivity, val adUnitId: String, val screenName: String) {
    /**
     * The analytics listener that forwards the load result to NativeAdOverlayListener, which keeps
     * the ad in this holder (AdSupplierWrapper's kind 1 builds it).
     */
    val listener: Lazy<AnalyticsNativeAdListener> = lazy { AdSupplierWrapper(this, 1).invoke() as AnalyticsNativeAdListener }
    /**
     * One analytics listener gets both the revenue and the native-ad callbacks.
     */
    var loader: MaxNativeAdLoader? = MaxNativeAdLoader(adUnitId, context).apply {
        setRevenueListener(listener.value)
        setNativeAdListener(listener.value)
        setPlacement(screenName)
    }
    var ad: MaxAd? = null
    var isLoading: Boolean = false
    var loadedAtMillis: Long = 0L
    var errorMessage: String? = null
}
