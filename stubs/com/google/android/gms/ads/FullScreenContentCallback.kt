// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.FullScreenContentCallback), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}

    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdImpression() {}

    open fun onAdShowedFullScreenContent() {}
}
