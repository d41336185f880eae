/*
 * Bridges the loader's callbacks to the coroutine suspended in AppLovinNativeAdSource.loadAd. Each
 * callback first forwards the event to the owner's analytics listener, then resumes the
 * continuation with the view and ad pair or with a RuntimeException.
 */
package com.ralvolia.core.ads.nativead.source

import app.ads.NativeAdListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class NativeAdLoadListener(
    val owner: AppLovinNativeAdSource,
    private val continuation: Continuation<Pair<MaxNativeAdView?, MaxAd>>,
) : NativeAdListenerAdapter()
{
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd)
    {
        Timber.d("onNativeAdLoaded: adView=$nativeAdView ad=$ad")
        owner.analyticsListener.onNativeAdLoaded(nativeAdView, ad)
        // The view may be null; loadAd stores it as is.
        continuation.resume(nativeAdView to ad)
    }

    override fun onNativeAdLoadFailed(adUnit: String, error: MaxError)
    {
        Timber.d("onNativeAdLoadFailed: adUnit=$adUnit error=$error")
        owner.analyticsListener.onNativeAdLoadFailed(adUnit, error)
        // This exception is caught by runCatching in loadAd, which then returns 0.0.
        continuation.resumeWithException(RuntimeException("AppLovin ad load failed: $error"))
    }
}
