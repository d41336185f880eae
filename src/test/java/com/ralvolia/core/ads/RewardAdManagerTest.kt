/*
 * Checks RewardAdManager's load, readiness, show and error paths without real ads. Each test
 * starts the test app's Koin, resets the consent manager's shared state, and stops Koin
 * afterwards. Loads are held in wrappers under RewardAdManager.cacheKey for each ad unit and
 * screen. The tests finish a load by calling RewardedLoadCallback.onAdLoaded with FakeRewardedAd,
 * which captures its content callback and grants a reward of 5 coins on show. AdMobAdException is
 * checked for carrying load error details in its stack trace.
 */
package com.ralvolia.core.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.ads.activity.RewardAdWrapper
import com.ralvolia.core.ads.activity.RewardedLoadCallback
import com.ralvolia.core.ads.consent.UserConsentManager
import com.ralvolia.core.ads.exception.AdMobAdException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class RewardAdManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Starts Koin for the app; stopKoin in tearDown keeps one test's container from carrying
        // over into the next.
        startTestApp(app)
        // UserConsentManager state is static, so it is reset before every test; each test that
        // needs the SDK sets initialized back to true itself.
        UserConsentManager.initialized.set(false)
        UserConsentManager.helper = null
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nothingLoadsBeforeTheSdkIsInitialized() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RewardAdManager().apply {
            // initialized is false here, so no wrapper may appear.
            loadAd(activity, "unit", "home", emptyMap())
            assertTrue(wrappers.isEmpty())
        }
    }

    @Test
    fun aLoadedAdIsReadyForItsScreenOnly() {
        // Marks the SDK as ready so that loadAd proceeds.
        UserConsentManager.initialized.set(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = RewardAdManager()
        manager.loadAd(activity, "unit", "home", emptyMap())
        // Runs queued main-looper work from loadAd so that the wrapper for this key exists.
        ShadowLooper.idleMainLooper()
        val wrapper: RewardAdWrapper = manager.wrappers[RewardAdManager.cacheKey("unit", "home")]!!
        // Completes the load by hand in place of the SDK.
        RewardedLoadCallback(wrapper).onAdLoaded(FakeRewardedAd())
        assertTrue(manager.isReady("unit", "home"))
        // Readiness is per screen: the same unit under games has no ad.
        assertFalse(manager.isReady("unit", "games"))
        // loadedAtMillis is set once the ad arrives.
        assertTrue(wrapper.loadedAtMillis > 0)

        // clear drops the ad and resets the load time to 0.
        wrapper.clear()
        assertFalse(manager.isReady("unit", "home"))
        assertEquals(0L, wrapper.loadedAtMillis)
    }

    @Test
    fun loadErrorDetailsReplaceTheStackTrace() {
        // An error with code 3 and the message No fill.
        val error = LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)
        val trace = AdMobAdException("unit", "home", error).stackTrace
        // The first stack frame carries the message as its class name and the code as its method
        // name.
        assertEquals("message=No fill.", trace[0].className)
        assertEquals("code=3", trace[0].methodName)
        // Without an error, the exception still has a stack trace.
        assertTrue(AdMobAdException("unit", "home", null).stackTrace.isNotEmpty())
    }

    @Test
    fun showingPaysTheRewardAndAFailedShowDropsTheAd() {
        UserConsentManager.initialized.set(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = RewardAdManager()
        val errors = mutableListOf<AdError?>()
        // No ad is loaded yet, and the error callback is expected to stay silent.
        manager.showAd(activity, "unit", "home", "coins", {}, {}, { errors += it }, {})
        assertTrue(errors.isEmpty())

        manager.loadAd(activity, "unit", "home", emptyMap())
        ShadowLooper.idleMainLooper()
        val ad = FakeRewardedAd()
        RewardedLoadCallback(manager.wrappers[RewardAdManager.cacheKey("unit", "home")]!!).onAdLoaded(ad)
        val rewards = mutableListOf<Int>()
        var dismissed = false
        // FakeRewardedAd's show grants 5 at once, so the reward callback has run before showAd
        // returns.
        manager.showAd(activity, "unit", "home", "coins", {}, { rewards += it.amount }, { errors += it }, { dismissed = true })
        assertEquals(listOf(5), rewards)
        // Dismissal through the captured content callback must call the dismiss callback and leave
        // no ready ad for the key.
        ad.callback!!.onAdDismissedFullScreenContent()
        assertTrue(dismissed)
        assertFalse(manager.isReady("unit", "home"))

        // The wrapper is still there after dismissal, so the same ad can be loaded into it again
        // for a second show.
        RewardedLoadCallback(manager.wrappers[RewardAdManager.cacheKey("unit", "home")]!!).onAdLoaded(ad)
        manager.showAd(activity, "unit", "home", "coins", {}, {}, { errors += it }, {})
        // A show failure must reach the error callback with the SDK's error and remove the wrapper
        // for the key entirely.
        ad.callback!!.onAdFailedToShowFullScreenContent(AdError(1, "busy", "test"))
        assertEquals("busy", errors.last()?.message)
        assertNull(manager.wrappers[RewardAdManager.cacheKey("unit", "home")])
    }

    private class FakeRewardedAd : RewardedAd() {
        /**
         * Holds the content callback that the manager sets, so the test can fire dismissal and
         * show failure itself.
         */
        var callback: com.google.android.gms.ads.FullScreenContentCallback? = null

        override val responseInfo = ResponseInfo("id", null, emptyList(), null, Bundle())

        override fun setFullScreenContentCallback(callback: com.google.android.gms.ads.FullScreenContentCallback?) {
            this.callback = callback
        }

        /**
         * Paid events are ignored.
         */
        override fun setOnPaidEventListener(listener: com.google.android.gms.ads.OnPaidEventListener?) = Unit

        /**
         * Grants the reward synchronously, with amount 5 and type coins, without showing anything.
         */
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            listener.onUserEarnedReward(object : RewardItem {
                override val amount = 5
                override val type = "coins"
            })
        }
    }
}
