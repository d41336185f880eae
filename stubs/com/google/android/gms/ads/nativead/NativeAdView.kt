// Stand-in for the Google Mobile Ads native ad view (com.google.android.gms.ads.nativead.NativeAdView),
// which no registry serves here: a plain frame that holds no ad; destroy releases nothing.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun destroy() = Unit
}
