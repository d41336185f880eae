// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A banner view that shows nothing: every load ends in "no fill". */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    private var size: AdSize? = null
    val adSize: AdSize? get() = size
    var adListener: AdListener? = null
    var onPaidEventListener: OnPaidEventListener? = null
    val responseInfo: ResponseInfo? = null

    fun setAdSize(size: AdSize) {
        this.size = size
    }

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null))
    }

    fun destroy() {}
}
