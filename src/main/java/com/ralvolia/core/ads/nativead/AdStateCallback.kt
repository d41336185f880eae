package com.ralvolia.core.ads.nativead

import timber.log.Timber

/**
 * A list ad loader's onAdFailed (kind 0, the search lists' NativeAdItem): drops the item's loader,
 * so that the row keeps its disclaimer and a later bind of it loads again.
 */
class AdStateCallback(
    private val key: String,
    private val provider: NativeAdCache,
    private val position: Int,
    private val kind: Int,
) : (NativeAdLoader) -> Unit {

    override fun invoke(loader: NativeAdLoader) {
        Timber.d("onAdFailed: $key")
        provider.loaders.remove(position)?.destroy()
    }
}
