// Stand-in for Amazon Publisher Services (com.amazon.device.ads.DTBAdUtil), which no registry
// serves here: the request-extras helper that this app calls; the bundle stays empty.
package com.amazon.device.ads

import android.os.Bundle

object DTBAdUtil {
    @JvmStatic
    fun createAdMobInterstitialRequestBundle(slotId: String): Bundle = Bundle()

    @JvmStatic
    fun createAdMobBannerRequestBundle(slotId: String, width: Int, height: Int): Bundle = Bundle()
}
