package com.ralvolia.core.config.initializer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvolia.core.ads.config.AdsRemoteConfig
import com.ralvolia.core.clarity.config.ClarityRemoteConfig
import com.ralvolia.core.iap.config.BillingRemoteConfig
import com.ralvolia.core.config.RemoteConfigStore
import com.ralvolia.core.shared.firebase.config.LauncherSharedRemoteConfig
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigInitializerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun startRegistersTheLauncherConfigAndSchedulesTheSyncOnce() {
        val serial = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per JVM: forget the one an earlier test made.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())

        RemoteConfigInitializer().create(app)
        RemoteConfigInitializer().create(app)

        assertTrue(RemoteConfigStore.extensions.any { it is LauncherSharedRemoteConfig })
        // The extensions that the manifest names (the ads', the premium subscription's, Clarity's).
        assertTrue(RemoteConfigStore.extensions.any { it is AdsRemoteConfig })
        assertTrue(RemoteConfigStore.extensions.any { it is BillingRemoteConfig })
        assertTrue(RemoteConfigStore.extensions.any { it is ClarityRemoteConfig })
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app-RemoteConfigWorker").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }
}
