/*
 * Records how a native ad load ends in its NativeAdHolder. A loaded ad is stored with its load
 * time, and a failure empties the ad. Both paths log under one tag and clear isLoading.
 */
package com.ralvolia.core.ads.activity

import app.ads.NativeAdListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdView
import timber.log.Timber

class NativeAdOverlayListener(private val holder: NativeAdHolder) : NativeAdListenerAdapter() {
    override fun onNativeAdLoadFailed(adUnit: String, error: MaxError) {
        Timber.tag("NativeAdOverlayActivity")
            .e("onNativeAdLoadFailed: $adUnit ${error}")
        holder.ad = null
        holder.isLoading = false
    }

    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        Timber.tag("NativeAdOverlayActivity")
            .d("onNativeAdLoaded: $view $ad")
        holder.ad = ad
        holder.isLoading = false
        // The wall-clock time when this ad arrived is kept in loadedAtMillis.
        holder.loadedAtMillis = System.currentTimeMillis()
    }
}
