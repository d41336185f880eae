package com.ralvolia.core.ads.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import easy.launcher.push.os.FeaturePushHandler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun featurePushLoadsTheAdThatTheResolvedActivityNames() {
        val resolveInfo = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "easy.launcher.EetFeatureDeeplinkActivity"
                metaData = Bundle().apply { putString("ad_unit_id", "unit1") }
            }
        }
        FeaturePushHandler().onNotificationParsed(context, resolveInfo, mutableMapOf("topic" to "feature"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppOpenAdManager.getInstance(context).loadedAds.containsKey("unit1:feature_deeplink"))
    }

    @Test
    fun showAdWithoutAReadyAdCallsOnAdHiddenAtOnce() {
        var hidden = false
        AppOpenAdManager.getInstance(context).showAd("unit2", "home") { hidden = true }
        assertTrue(hidden)
    }

    @Test
    fun activityWithoutExtrasFinishes() {
        val activity = Robolectric.buildActivity(AppOpenAdActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertTrue(!activity.keepOnScreen)
    }
}
