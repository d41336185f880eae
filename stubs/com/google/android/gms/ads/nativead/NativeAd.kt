// Stand-in for the Google Mobile Ads native ad (com.google.android.gms.ads.nativead.NativeAd), which no
// registry serves here: the assets that the news list's ad rows read (its getHeadline, getBody and
// getCallToAction); nothing here loads one.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
}
