/*
 * Holds one AppLovin MAX native ad for a screen slot and publishes it through adState.
 * Construction builds a loader wired to an analytics listener, then starts the first load. This
 * instance is handed to AnalyticsNativeAdListener, and the load callbacks below update the state
 * and release any ad they replace. loadingInProgress stops overlapping requests. destroy detaches
 * every listener before releasing the held ad and the loader.
 */
package com.ralvolia.core.ads.compose

import android.content.Context
import app.ads.AnalyticsNativeAdListener
import app.ads.NativeAdListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class NativeAdViewModel(
    context: Context,
    adUnitId: String,
    screenName: String,
    var position: Int
) : NativeAdListenerAdapter() {
    private val mutableAdState = MutableStateFlow<MaxAd?>(null)
    val adState = mutableAdState as StateFlow<MaxAd?>

    private var loadingInProgress = false

    private val adListener = AnalyticsNativeAdListener(adUnitId, screenName, emptyMap(), this)
    val nativeAdLoader = MaxNativeAdLoader(adUnitId, context).apply {
        setNativeAdListener(adListener)
        setRevenueListener(adListener)
        setPlacement(screenName)
    }

    /**
     * Declared after the properties so that nativeAdLoader is already built when loadAd runs;
     * moved above them, the loader would still be null here.
     */
    init {
        loadAd()
    }

    fun loadAd() {
        Timber.d("$this : loadAd")
        if (loadingInProgress) return
        // Keep the current ad unless it has expired
        mutableAdState.value?.let {
            // Only an ad whose isExpired is exactly true is replaced; a held ad with a null
            // nativeAd counts as still valid and is kept.
            if (it.nativeAd?.isExpired != true) return
        }
        // Both load callbacks clear this flag, so a further request is only possible after a
        // success or a failure.
        loadingInProgress = true
        nativeAdLoader.loadAd()
        adListener.onAdRequestStarted(nativeAdLoader.adUnitId)
    }

    fun destroy() {
        Timber.d("$this : destroy()")
        // Listeners are cleared before the ad is destroyed so that a late callback cannot write
        // into the state of a torn-down instance.
        adListener.adListener = null
        nativeAdLoader.setNativeAdListener(null)
        nativeAdLoader.setRevenueListener(null)
        with(mutableAdState) {
            nativeAdLoader.destroy(value)
            value = null
        }
        nativeAdLoader.destroy()
    }

    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
        Timber.d("$this : onNativeAdLoadSuccess: position = $position: adView=$adView, ad=$ad")
        loadingInProgress = false
        with(mutableAdState) {
            // A reload that returns the same ad object keeps it; any different previous ad is
            // destroyed before it is replaced.
            if (ad != value) {
                nativeAdLoader.destroy(value)
            }
            value = ad
        }
    }

    override fun onNativeAdLoadFailed(adUnit: String, error: MaxError) {
        Timber.e("$this : onNativeAdLoadFailed: position = $position: adUnit = $adUnit, error = $error")
        loadingInProgress = false
        with(mutableAdState) {
            // A failed reload also drops the held ad, so adState becomes null and the next loadAd
            // requests a new one.
            value?.let(nativeAdLoader::destroy)
            value = null
        }
    }
}
