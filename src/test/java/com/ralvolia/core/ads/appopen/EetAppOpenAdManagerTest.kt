package com.ralvolia.core.ads.appopen

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.startTestApp

/**
 * In its own sandbox (the package named only sets its configuration apart; nothing shadows it):
 * AppLovin, which the program's start begins in other tests, keeps its state in its singletons, and
 * here it is unstarted, as a new process has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ralvolia.core.ads.appopen"])
class EetAppOpenAdManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        EetAppOpenAdManager.instance = null
    }

    @After
    fun tearDown() {
        EetAppOpenAdManager.instance = null
        stopKoin()
    }

    // The welcome wizard's way: load on resume, then show on the way out. With no ad served the
    // show goes straight to the caller's completion, so the wizard goes on to the launcher.
    @Test
    fun theWizardsAdLoadsNothingAndItsShowCompletes() {
        val manager = EetAppOpenAdManager.getInstance()
        assertSame(manager, EetAppOpenAdManager.getInstance())
        manager.loadAd(app, "admob-unit", "max-unit", "welcome")
        ShadowLooper.idleMainLooper()

        val loader = manager.loader!!
        assertFalse(loader.isLoading)
        assertNull(loader.currentAdSource)
        var completed = 0
        loader.showAd(Robolectric.buildActivity(AppCompatActivity::class.java).get()) { completed++ }
        assertEquals(1, completed)
    }

    @Test
    fun anotherScreenReplacesTheLoader() {
        val manager = EetAppOpenAdManager.getInstance()
        manager.loadAd(app, "admob-unit", "max-unit", "welcome")
        ShadowLooper.idleMainLooper()
        val first = manager.loader
        manager.loadAd(app, "admob-unit", "max-unit", "home")
        ShadowLooper.idleMainLooper()
        assertNotSame(first, manager.loader)
        assertEquals("max-unit", manager.maxAdUnitId)
    }
}
