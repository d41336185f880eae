/*
 * Runs when a native ad finishes loading for a SearchAdsCache. It wraps the loader and its view as
 * an impression, queues it, clears the pending loader, resets the retry count and calls
 * replenishAds to load the next ad.
 */
package com.ralvolia.feature.search2.ads.cache

import ads.impression.NativeAdImpression
import android.view.View
import com.ralvolia.core.ads.nativead.NativeAdLoader
import timber.log.Timber

class OnReadyReference(
    private val receiver: SearchAdsCache
) : (NativeAdLoader, View) -> Unit {

    override fun invoke(adLoader: NativeAdLoader, adView: View) {
        receiver.run {
            Timber.d("onReady: $adLoader")
            val impression = NativeAdImpression(adLoader, adView)
            synchronized(cachedAds) {
                Timber.d("enqueue: $impression")
                // add throws when the bounded queue is already full, and runCatching then drops
                // the impression.
                runCatching { cachedAds.add(impression) }
            }
            pendingLoader = null
            retryCount = SearchAdsCache.initialRetryCount
            replenishAds()
        }
    }
}
