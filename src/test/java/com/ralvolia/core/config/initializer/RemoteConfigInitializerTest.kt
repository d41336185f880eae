/*
 * Checks the remote-config initializer as the program's start-up would run it. The initializer
 * must be listed in the androidx.startup provider's metadata. Running it twice must register the
 * launcher and feature extensions and leave exactly one enqueued unique sync work. WorkManager is
 * reset and rebuilt with one single-thread executor, and the test Koin graph is started before the
 * initializer runs.
 */
package com.ralvolia.core.config.initializer

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvolia.core.ads.config.AdsRemoteConfig
import com.ralvolia.core.clarity.config.ClarityRemoteConfig
import com.ralvolia.core.iap.config.BillingRemoteConfig
import com.ralvolia.core.search.config.SearchRemoteConfig
import com.ralvolia.core.config.RemoteConfigStore
import com.ralvolia.core.shared.firebase.config.LauncherSharedRemoteConfig
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class RemoteConfigInitializerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = stopKoin()

    @Test
    fun startRegistersTheLauncherConfigAndSchedulesTheSyncOnce() {
        // One thread serves as both WorkManager executors, so enqueuing and state updates happen
        // in submission order.
        val serial = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per JVM: forget the one an earlier test made.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())
        // The search extension clears its user properties through analytics as it is made.
        startTestApp(app)

        // The program's start-up (androidx.startup's provider) runs the initializer.
        val startup = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        // androidx.startup finds initializers through meta-data entries on its provider, keyed by
        // class name with the value "androidx.startup".
        assertEquals("androidx.startup", startup.metaData.getString(RemoteConfigInitializer::class.java.name))
        RemoteConfigInitializer().create(app)
        // The second create must not enqueue the sync again or register a second set of
        // extensions, as the work count below shows.
        RemoteConfigInitializer().create(app)

        assertTrue(RemoteConfigStore.extensions.any { it is LauncherSharedRemoteConfig })
        // The extensions that the manifest names (the ads', the premium subscription's, Clarity's,
        // the search router's).
        assertTrue(RemoteConfigStore.extensions.any { it is AdsRemoteConfig })
        assertTrue(RemoteConfigStore.extensions.any { it is BillingRemoteConfig })
        assertTrue(RemoteConfigStore.extensions.any { it is ClarityRemoteConfig })
        assertTrue(RemoteConfigStore.extensions.any { it is SearchRemoteConfig })
        // Looks up the work by the unique name the initializer enqueues it under; get() blocks
        // until WorkManager answers.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app-RemoteConfigWorker").get()
        assertEquals(1, work.size)
        // The work is only queued here, and nothing in this test runs the worker.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }
}
