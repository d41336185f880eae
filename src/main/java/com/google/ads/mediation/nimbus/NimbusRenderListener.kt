package com.google.ads.mediation.nimbus

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.valtator.NimbusError
import com.valtator.render.c_2
import com.valtator.render.u_2

/**
 * Hears the render of a loaded response: a rendered ad's controller reports its events to the banner callback
 * through a NimbusAdEventListener; a render error is reported as the load's failure.
 */
class NimbusRenderListener(
    private val bannerAdCallback: MediationBannerAdCallback,
    private val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
) : u_2, com.valtator.d_2 {

    override fun onAdRendered(ad: c_2) {
        ad.listeners.add(NimbusAdEventListener(bannerAdCallback, ad, callback))
    }

    override fun onError(error: NimbusError) {
        runCatching {
            callback.onFailure(error.toAdError())
        }
    }
}
