/*
 * Robolectric tests of the app-open ad flow in this package. A feature push whose uri resolves to
 * an activity carrying an ad_unit_id meta-data value makes AppOpenAdManager load that unit. showAd
 * with nothing loaded hands control straight back to its callback. AppOpenAdActivity started
 * without extras finishes at once. Each test starts the test app first and stops Koin afterwards,
 * so no Koin state carries over to the next test.
 */
package com.ralvolia.core.ads.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.push.PushHandler
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Koin's global context is started here and stopped in tearDown, because starting it again
        // while it is still running throws.
        startTestApp(context)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun featurePushLoadsTheAdThatTheResolvedActivityNames() {
        // The push's uri opens an activity of this package that names its app-open ad unit.
        val component = ComponentName(context, "easy.launcher.EetFeatureDeeplinkActivity")
        val pm = shadowOf(context.packageManager)
        // The resolved activity's meta-data carries "unit1", and the final assertion looks for
        // that unit id.
        pm.addActivityIfNotPresent(component).metaData = Bundle().apply { putString("ad_unit_id", "unit1") }
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("launcher") })

        // MessagingService takes the handler as the manifest names it and calls it as a PushHandler.
        val handler = Class.forName("easy.launcher.push.os.FeaturePushHandler").newInstance() as PushHandler
        handler.shouldPreventDefaultNotification(context, 1L, "c1", "launcher://cat/x/42")
        // Runs the work posted to the main looper, so the ad load has been requested before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()

        // The key is the unit id, a colon and the placement, so "unit1" becomes
        // "unit1:feature_deeplink".
        assertTrue(AppOpenAdManager.getInstance(context).loadedAds.containsKey("unit1:feature_deeplink"))
    }

    @Test
    fun showAdWithoutAReadyAdCallsOnAdHiddenAtOnce() {
        var hidden = false
        // "unit2" was never loaded; because no looper idling follows, the callback must run before
        // showAd returns.
        AppOpenAdManager.getInstance(context).showAd("unit2", "home") { hidden = true }
        assertTrue(hidden)
    }

    @Test
    fun activityWithoutExtrasFinishes() {
        // The activity is only created, with an intent that has no extras.
        val activity = Robolectric.buildActivity(AppOpenAdActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertTrue(!activity.keepOnScreen)
    }
}
