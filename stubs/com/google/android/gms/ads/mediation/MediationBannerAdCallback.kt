// Stand-in for the Google Mobile Ads SDK's mediation API, which no registry serves here: only the members the app's
// mediation adapter implements or calls. The stand-in SDK loads no adapter and serves no ad.
package com.google.android.gms.ads.mediation

interface MediationBannerAdCallback {
    fun onAdOpened()

    fun onAdClosed()

    fun reportAdClicked()

    fun reportAdImpression()
}
