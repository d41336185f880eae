/*
 * Bridges render events from a Nimbus ad controller to the Google Mobile Ads mediation callbacks
 * for one banner. Clicks, impressions and pauses become banner callback calls, while errors go to
 * the load callback. The pause path and the error path both end by calling controller.a().
 */
package com.google.ads.mediation.nimbus

import com.valtator.NimbusError
import com.valtator.render.AdEvent
import com.valtator.render.a_2
import com.valtator.render.c_2
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import timber.log.Timber
import app.util3.removeFromParent

class NimbusAdEventListener(
    private val bannerAdCallback: MediationBannerAdCallback,
    private val controller: c_2,
    private val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
) : a_2 {

    override fun onAdEvent(adEvent: AdEvent) {
        Timber.d("onAdEvent: $adEvent")
        when (adEvent) {
            // A click is reported first as the ad opening and then as a click, in that order. Any
            // event not matched below is ignored.
            AdEvent.CLICKED -> {
                bannerAdCallback.onAdOpened()
                bannerAdCallback.reportAdClicked()
            }

            AdEvent.IMPRESSION -> {
                bannerAdCallback.reportAdImpression()
            }

            AdEvent.PAUSED -> {
                bannerAdCallback.onAdClosed()
                // NOTE: need to clear view and controller; failures are ignored
                runCatching {
                    controller.e()?.removeFromParent()
                    controller.a()
                }
            }

            else -> {}
        }
    }

    override fun onError(error: NimbusError) {
        Timber.e(error, "onError: controller error $error")
        // failures while reporting or cleaning up are ignored
        runCatching {
            // If onFailure throws, runCatching stops at that point, so controller.a() is not
            // reached.
            callback.onFailure(error.toAdError())
            controller.a()
        }
    }
}
