/*
 * Tests initializeMobileAdsSdkBody when UserConsentManager.initialized is already true. setUp
 * registers a counting callback in sdkInitializedListeners. The body then clears helper, leaves
 * sdkInitialized false, runs the callback once and empties the listener list, so a second call
 * runs nothing.
 */
package com.ralvolia.core.ads.consent

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.lang.ref.SoftReference
import kotlinx.coroutines.runBlocking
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
import testsupport.forgetUserConsent
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class InitializeMobileAdsSdkBodyTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private var callbackRuns = 0
    /**
     * Held in a field so the SoftReference's referent stays strongly reachable during the test.
     */
    private val callback: () -> Unit = { callbackRuns++ }

    @Before
    fun setUp() {
        startTestApp(app)
        forgetUserConsent()
        UserConsentManager.sdkInitializedListeners.add(SoftReference(callback))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aLaterStartSkipsTheSdksButStopsWatchingResumesAndRunsTheNewCallbacksOnce() {
        // Marks the start as done, which selects the later-start path.
        UserConsentManager.initialized.set(true)
        // A null ProviderInfo is enough for this test.
        UserConsentInitProvider().attachInfo(app, null)
        // Created, not resumed: a resume would start the body itself (the consent callbacks).
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        runBlocking { activity.initializeMobileAdsSdkBody() }
        assertNull(UserConsentManager.helper)
        assertFalse(UserConsentManager.sdkInitialized.get())
        assertEquals(1, callbackRuns)
        assertTrue(UserConsentManager.sdkInitializedListeners.isEmpty())
        // The listener list is already empty, so the count stays at 1.
        runBlocking { activity.initializeMobileAdsSdkBody() }
        assertEquals(1, callbackRuns)
    }
}
