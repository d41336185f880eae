/*
 * EetNativeAdView takes its size and screen name from XML attributes; the value "medium" maps to
 * MEDIUM, and with no size attribute it is BANNER_50. baseAttrsOf reports size, ad unit and screen
 * name as strings.
 */
package com.ralvolia.core.ads.view

import android.app.Activity
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EetNativeAdViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @Test
    fun readsItsSizeAndPlacementFromXml() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.nativeAdSize, "medium")
            .addAttribute(R.attr.screenName, "home")
            .build()

        val view = EetNativeAdView(activity, attrs)

        assertEquals(EetNativeAdSize.MEDIUM, view.adSize)
        // A missing ad unit is reported as an empty string, never as null.
        assertEquals(
            mapOf("ad_size" to "MEDIUM", "ad_unit_id" to "", "screen_name" to "home"),
            EetNativeAdView.baseAttrsOf(view),
        )
    }

    @Test
    fun withoutSizeAttributeItIsTheSmallBanner() {
        // The one-argument constructor passes no attributes, so the size falls to its default.
        assertEquals(EetNativeAdSize.BANNER_50, EetNativeAdView(activity).adSize)
    }
}
