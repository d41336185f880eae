/*
 * Tests AppOpenAdManager's show path against a FakeProvider, and AdMobAppOpenAd's load failure.
 * FakeProvider's load never resumes its continuation, its show only stores the callback, and its
 * destroy counts calls. With no currentAdSource, showAd completes at once. With a source set,
 * completion waits until the stored callback fires; after that the provider is destroyed once and
 * the source is cleared.
 */
package com.ralvolia.core.ads.appopen

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import appopenads.AdMobAppOpenAd
import appopenads.AppOpenAdProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private class FakeProvider : AppOpenAdProvider {
        var shownWith: ShowAdCallback? = null
        var destroyed = 0

        /**
         * Returns without resuming cont, so anything suspended on this load stays suspended.
         */
        override fun load(context: Context, cont: Continuation<Double>) = Unit

        override fun show(activity: AppCompatActivity, callback: ShowAdCallback) {
            // Keeps the callback so the test can fire it later by hand.
            shownWith = callback
        }

        override fun destroy() {
            destroyed++
        }
    }

    @Test
    fun aShownAdCompletesOnceAndIsReleased() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val provider = FakeProvider()
        val manager = AppOpenAdManager(listOf(provider))
        var completed = 0

        // currentAdSource is still null, so completion runs at once and completed goes from 0 to
        // 1.
        manager.showAd(activity) { completed++ }
        assertEquals(1, completed)

        // The field is set directly, so this provider stands as the ad that is ready to show.
        manager.currentAdSource = provider
        manager.showAd(activity) { completed++ }
        // Still 1, because show went to the provider and the completion now waits on the stored
        // callback.
        assertEquals(1, completed)
        provider.shownWith!!.invoke()
        assertEquals(2, completed)
        assertEquals(1, provider.destroyed)
        assertNull(manager.currentAdSource)
    }

    @Test
    fun anAdMobLoadWithNoFillFails() {
        val failure = runCatching {
            // suspendCoroutine bridges the continuation-based load; runBlocking rethrows the
            // exception the continuation was resumed with, and runCatching captures it.
            runBlocking { suspendCoroutine<Double> { AdMobAppOpenAd("unit", "home", 2500.0).load(app, it) } }
        }.exceptionOrNull()
        assertTrue(failure is RuntimeException)
        assertEquals("No fill.", failure?.message)
    }
}
