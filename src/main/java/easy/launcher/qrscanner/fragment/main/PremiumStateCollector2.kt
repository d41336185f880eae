/*
 * Applies premium state changes to the scan fragment's ads. A granted state removes the ad
 * container if it is attached, cycles the scanner view and shows the app-open ad. Any other state
 * loads the native ad and prepares an interstitial, which is stored in fragment.interstitialAd.
 * When no interstitial unit id is configured, it loads an app-open ad instead.
 */
package easy.launcher.qrscanner.fragment.main

import app.util3.removeFromParent
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.ads.listener.ReportingEetInterstitialAdListener
import com.ralvolia.core.iap.ui.PremiumActivity.PremiumState
import app.resources14.StringResources
import id.ActivityLauncher
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PremiumStateCollector2(private val fragment: ScannerScanFragment) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast throws ClassCastException for any emitted value that is not a PremiumState.
        value as PremiumState
        Timber.d("onPremiumStateChanged: premiumState=$value")
        if (value == PremiumState.GRANTED) {
            if (fragment.binding?.adContainer?.parent != null) {
                fragment.binding?.adContainer?.removeFromParent()
                fragment.binding?.barcodeScanner?.run {
                    // The scanner is paused and its barcodeView resumed after the container leaves
                    // the layout, but only while viewFinder exists.
                    if (viewFinder != null) {
                        pause()
                        barcodeView.resume()
                    }
                }
            }
            fragment.showAppOpenAd()
        } else {
            // Only DENIED attaches the native ad listener; other non-granted states still load the
            // ad, just without it.
            if (value == PremiumState.DENIED) fragment.binding?.adView?.adListener =
                NativeAdLoadListener(
                    fragment
                )
            fragment.binding?.adView?.loadAd()
            val interstitialAdUnitId = fragment.getString(StringResources.interstitial_scan_result)
            if (interstitialAdUnitId.isNotEmpty()) {
                val testInterstitialAd = MaxInterstitialAd(interstitialAdUnitId, fragment.requireActivity())
                val adUnitId = testInterstitialAd.getAdUnitId()
                // The same reporting listener is registered below for display, revenue and request
                // events, with InterstitialAdDisplayListener passed as its adListener.
                val eetInterstitialAdListener = ReportingEetInterstitialAdListener(adUnitId, ActivityLauncher.getScreenName(fragment.requireActivity()), adListener=InterstitialAdDisplayListener(fragment))
                testInterstitialAd.setListener(eetInterstitialAdListener)
                testInterstitialAd.setRevenueListener(eetInterstitialAdListener)
                testInterstitialAd.setRequestListener(eetInterstitialAdListener)
                testInterstitialAd.loadAd()
                fragment.interstitialAd = testInterstitialAd
            } else AppOpenAdManager.getInstance(fragment.requireActivity()).loadAd(
                fragment.getString(
                    StringResources.app_open_qr_scanner
                ), ActivityLauncher.getScreenName(fragment.requireActivity()), emptyMap())
        }
    }
}
