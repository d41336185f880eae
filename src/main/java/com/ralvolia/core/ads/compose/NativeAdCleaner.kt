/*
 * Frees a MaxNativeAdView when called with its container. Kind 0 only recycles the view, while any
 * other kind also detaches it, clears its children and empties the given FrameLayout.
 */
package com.ralvolia.core.ads.compose

import app.util3.removeFromParent
import com.applovin.mediation.nativeAds.MaxNativeAdView
import android.widget.FrameLayout
import timber.log.Timber

class NativeAdCleaner(
    val adView: MaxNativeAdView,
    val kind: Int,
) : (FrameLayout) -> Unit {

    override fun invoke(it: FrameLayout) {
        when (kind) {
            0 -> {
                Timber.d("NativeAd: reset")
                adView.recycle()
            }
            else -> {
                Timber.d("NativeAd: release")
                adView.recycle()
                adView.removeFromParent()
                adView.removeAllViews()
                it.removeAllViews()
            }
        }
    }

}
