/*
 * The test fills slot 0 of both adViews and loaders by hand, then calls destroy. Afterwards the ad
 * view must have no parent and both collections must be empty.
 */
package com.ralvolia.core.ads.nativead

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.input.AdEventNames
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's native ad cache lets go of its ad views and loaders when it is destroyed. */
@RunWith(RobolectricTestRunner::class)
class NativeAdCacheTest {

    @Test
    fun destroyTakesTheAdViewsOutAndEmptiesTheCache() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val source = AppLovinNativeAdSource(activity, AdConfig("search", EetNativeAdSize.MEDIUM, "unit"), AdEventNames(null))
        val cache = NativeAdCache(activity, source, "search", null) {}
        val row = FrameLayout(activity)
        // The view is put inside a row so it has a parent for destroy to remove it from.
        val adView = View(activity).also { row.addView(it) }
        cache.adViews[0] = adView
        cache.loaders[0] = NativeAdLoaderImpl(activity, source, { _, _ -> }, {})

        cache.destroy()

        // Detached from row, so the view no longer sits in any layout.
        assertNull(adView.parent)
        assertTrue(cache.adViews.isEmpty() && cache.loaders.isEmpty())
    }
}
