/*
 * Calls the callbacks SearchAdsCache gives its loaders directly, through OnFailedReference and
 * OnReadyReference, with a NativeAdLoader that does nothing. It then checks the retry counter, the
 * cached-ad queue and pendingLoader. A failed load raises retryCount to 1. A ready ad is queued
 * with its loader, retryCount returns to initialRetryCount, and pendingLoader is null.
 */
package com.ralvolia.feature.search2.ads.cache

import android.content.Context
import android.view.View
import com.ralvolia.core.ads.nativead.NativeAdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchAdsCacheTest {
    private val app = RuntimeEnvironment.getApplication()

    private val loader = object : NativeAdLoader {
        override fun loadAd(context: Context) = Unit
        override fun destroy() = Unit
    }

    @Test
    fun aLoadedAdIsCachedAndAFailedLoadCountsAnAttempt() {
        val cache = SearchAdsCache(app)
        cache.pendingLoader = null

        OnFailedReference(cache)(loader)
        assertEquals(1, cache.retryCount)

        OnReadyReference(cache)(loader, View(app))
        assertEquals(1, cache.cachedAds.size)
        // peek reads the head of the queue without removing it, and the `!!` fails the test if the
        // queue is empty.
        assertEquals(loader, cache.cachedAds.peek()!!.adLoader)
        // A successful load starts the backoff over.
        assertEquals(SearchAdsCache.initialRetryCount, cache.retryCount)
        assertNull(cache.pendingLoader)
    }
}
