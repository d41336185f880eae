package com.google.ads.mediation.nimbus

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.mediation.MediationBannerAd

/** The banner AdMob shows: the container that the Nimbus renderer draws the ad into. */
class NimbusBannerAd(private val container: FrameLayout) : MediationBannerAd {
    override fun getView(): View = container
}
