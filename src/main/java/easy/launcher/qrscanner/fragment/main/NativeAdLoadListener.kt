/*
 * Reacts once to the scan fragment's native ad load result. Each callback first detaches this
 * listener from adView; success then schedules fragment.delayedCheck after 15 seconds, and failure
 * refreshes the banner at once.
 */
package easy.launcher.qrscanner.fragment.main

import app.ads.NativeAdListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdLoadListener(private val fragment: ScannerScanFragment) : NativeAdListenerAdapter() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        fragment.binding?.adView?.adListener = null
        fragment.mainHandler.postDelayed(fragment.delayedCheck, 15000L)
    }

    override fun onNativeAdLoadFailed(s: String, maxError: MaxError) {
        fragment.binding?.adView?.adListener = null
        fragment.refreshBannerAd()
    }
}
