package com.ralvolia.feature.search2.ads.cache

import timber.log.Timber

/**
 * Run once the ads SDK is initialized (at once when it already is): the search ads cache starts
 * loading.
 */
class MobileAdsSdkListener(private val cache: SearchAdsCache) : () -> Unit {
    override fun invoke() {
        Timber.d("onMobileAdsSdkInitialized: $cache")
        cache.replenishAds()
    }
}
