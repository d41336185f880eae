/*
 * Runs the fragment's pending vungleAd action once when an interstitial is hidden or fails to
 * display, then clears it so a later ad event cannot run it again.
 */
package easy.launcher.qrscanner.fragment.main

import app.ads.AdEventListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class InterstitialAdDisplayListener(private val fragment: ScannerScanFragment) : AdEventListenerAdapter() {
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        super.onAdDisplayFailed(ad, error)
        fragment.vungleAd?.run()
        fragment.vungleAd = null
    }

    override fun onAdHidden(ad: MaxAd) {
        super.onAdHidden(ad)
        fragment.vungleAd?.run()
        fragment.vungleAd = null
    }
}
