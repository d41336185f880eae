package com.google.ads.mediation.nimbus

import android.content.Context
import android.widget.FrameLayout
import com.valtator.NimbusError
import com.valtator.render.Renderer
import com.valtator.request.f_2
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import timber.log.Timber

class NimbusLoadListener(
    private val context: Context,
    private val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
) : NimbusResponseListener {

    override fun onAdResponse(nimbusResponse: f_2) {
        Timber.d("onAdResponse: $nimbusResponse")
        // create a NimbusBannerAd with a FrameLayout container and let the callback know that it loaded successfully
        val container = FrameLayout(context)
        // onSuccess runs before rendering, so AdMob gets the empty container first and the ad is
        // drawn into it later; the returned banner callback goes to the render listener.
        val adCallback = callback.onSuccess(NimbusBannerAd(container))
        // have the renderer load the ad into the container view
        Renderer.loadAd(
            nimbusResponse,
            container,
            NimbusRenderListener(adCallback, callback),
        )
    }

    /**
     * Load errors are converted to an AdError before being reported.
     */
    override fun onError(error: NimbusError) {
        Timber.e(error, "onError: load error $error")
        // failures while reporting are ignored
        runCatching {
            callback.onFailure(error.toAdError())
        }
    }
}
