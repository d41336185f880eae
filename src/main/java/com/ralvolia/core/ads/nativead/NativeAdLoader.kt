package com.ralvolia.core.ads.nativead

import android.content.Context

/** Loads one native ad and releases it; NativeAdLoaderImpl is the one kind. */
interface NativeAdLoader {
    fun loadAd(context: Context)

    fun destroy()
}
