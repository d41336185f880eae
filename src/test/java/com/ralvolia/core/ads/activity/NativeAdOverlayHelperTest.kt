package com.ralvolia.core.ads.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class NativeAdOverlayHelperTest {

    // A stand-in native ad: every getter answers its type's plain default.
    private val ad = Proxy.newProxyInstance(MaxAd::class.java.classLoader, arrayOf(MaxAd::class.java)) { _, method, _ ->
        when (method.returnType) {
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            java.lang.Integer.TYPE -> 0
            java.lang.Boolean.TYPE -> false
            String::class.java -> "ad"
            else -> null
        }
    } as MaxAd

    // The ad's events go through the program's analytics, which read the application from Koin.
    @Before
    fun setUp() = startTestApp(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        stopKoin()
        NativeAdOverlayHelper.destroyAdLoader()
    }

    // A news article opened while an ad is loaded goes through the overlay, which shows the
    // article's title and, once tapped, opens the article and closes.
    @Test
    fun aLoadedAdShowsTheOverlayBeforeTheDestination() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = NativeAdHolder(activity, "unit", "news")
        NativeAdOverlayActivity.sharedAdState = holder
        holder.listener.value.onNativeAdLoaded(null, ad)
        assertTrue(NativeAdOverlayHelper.isAdLoaded())

        val destination = Intent(activity, Activity::class.java)
        NativeAdOverlayHelper.start(activity, destination, "cct", "Headline")
        val overlayIntent = shadowOf(activity).nextStartedActivity
        assertEquals(NativeAdOverlayActivity::class.java.name, overlayIntent.component!!.className)

        holder.ad = null // the stand-in ad has nothing for the SDK's template to render
        val overlay = Robolectric.buildActivity(NativeAdOverlayActivity::class.java, overlayIntent).setup().get()
        assertEquals("Headline", overlay.binding!!.overlayView.text.toString())
        // 400 ms in, the title is selected, which starts its marquee.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(overlay.binding!!.overlayView.isSelected)
        assertEquals("cct", holder.errorMessage)
        overlay.binding!!.contentView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(destination.component, shadowOf(overlay).nextStartedActivity.component)
        assertTrue(overlay.isFinishing)
    }

    // An ad older than 30 minutes no longer counts: the destination opens at once.
    @Test
    fun aStaleAdOpensTheDestinationDirectly() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = NativeAdHolder(activity, "unit", "news")
        NativeAdOverlayActivity.sharedAdState = holder
        holder.ad = ad
        holder.loadedAtMillis = System.currentTimeMillis() - 31 * 60_000L
        assertFalse(NativeAdOverlayHelper.isAdLoaded())

        val destination = Intent(activity, Activity::class.java)
        NativeAdOverlayHelper.start(activity, destination, "cct", "Headline")
        assertEquals(destination.component, shadowOf(activity).nextStartedActivity.component)
    }
}
