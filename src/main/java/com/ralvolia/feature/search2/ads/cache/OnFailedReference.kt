package com.ralvolia.feature.search2.ads.cache

import com.ralvolia.core.ads.nativead.NativeAdLoader
import timber.log.Timber

/**
 * A failed load frees the loader slot and counts one more attempt, so the next load waits the
 * backoff strategy's longer delay (replenishAds stops after 4 attempts).
 */
class OnFailedReference(private val receiver: SearchAdsCache) : (NativeAdLoader) -> Unit {
    override fun invoke(adLoader: NativeAdLoader) {
        receiver.run {
            Timber.d("onFailed: $adLoader")
            pendingLoader = null
            retryCount++
            replenishAds()
        }
    }
}
