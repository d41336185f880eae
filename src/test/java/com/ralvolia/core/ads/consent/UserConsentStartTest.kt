package com.ralvolia.core.ads.consent

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import androidx.test.core.app.ApplicationProvider
import com.applovin.sdk.AppLovinSdk
import java.lang.ref.SoftReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.appPreferences
import res.R
import testsupport.forgetUserConsent
import testsupport.idleMainUntil
import testsupport.startTestApp

/**
 * The consent's start as the program runs it: the manifest's provider, created with the application
 * as Android creates it (Robolectric runs no providers), registers the consent callbacks; the first
 * resumed activity whose consent allows ads starts the ad SDKs, AppLovin last. In its own sandbox
 * (the package named only sets its configuration apart; nothing shadows it): the AppLovin SDK
 * started here keeps its state in its singletons, and other tests expect it unstarted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ralvolia.core.ads.consent"])
class UserConsentStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
    private var searchCacheStarts = 0
    private val searchCacheListener: () -> Unit = { searchCacheStarts++ }

    @Before
    fun start() {
        startTestApp(app)
        forgetUserConsent()
    }

    @After
    fun stop() {
        // AppLovin's start sets a JVM-wide crash handler that ends the process; later tests keep
        // the one they had.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        forgetUserConsent()
        stopKoin()
    }

    @Test
    fun theFirstResumedActivityStartsAppLovinWithTheUsersSettings() {
        appPreferences(app).edit().putString("user_id", "user-7").commit()
        UserConsentManager.sdkInitializedListeners.add(SoftReference(searchCacheListener))
        val info = app.packageManager.getProviderInfo(ComponentName(app, UserConsentInitProvider::class.java), 0)
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        assertNotNull(UserConsentManager.helper)

        Robolectric.buildActivity(Activity::class.java).setup()
        // The start ends by running, then dropping, the callbacks that wait on it.
        idleMainUntil(60_000) { UserConsentManager.sdkInitializedListeners.isEmpty() }

        // AppLovin is started with the app's key and settings. The key is empty (the build has
        // none): each request the SDK queues stops at its key check and the SDK reports itself not
        // initialised; what it still sends to its own server goes to the tests' proxy on this machine
        // (surefire's argLine), which refuses it.
        val appLovin = AppLovinSdk.getInstance(app)
        assertEquals(app.getString(R.string.applovin_sdk_key), appLovin.sdkKey)
        assertEquals("max", appLovin.mediationProvider)
        assertTrue(appLovin.settings.isMuted)
        assertEquals("user-7", appLovin.settings.userIdentifier)
        assertTrue(UserConsentManager.sdkInitialized.get())
        // The search ads cache's wait ends once, when every SDK is up; resumes are no longer watched.
        assertEquals(1, searchCacheStarts)
        assertNull(UserConsentManager.helper)
    }
}
