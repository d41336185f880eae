package com.ralvolia.core.ads.nativead

import android.view.View
import timber.log.Timber

/**
 * A list ad loader's onAdLoaded (kind 0, the search lists' NativeAdItem): keeps the loaded view
 * under the item's position and has the provider rebind that row.
 */
class AdViewCallback(
    private val key: String,
    private val provider: NativeAdCache,
    private val position: Int,
    private val kind: Int,
) : (NativeAdLoader, View) -> Unit {

    override fun invoke(loader: NativeAdLoader, view: View) {
        Timber.d("onAdLoaded: $key")
        provider.adViews[position] = view
        provider.onNotifyItemChanged(position)
    }
}
