package com.ralvolia.core.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class RemoteConfigWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private class Extension(context: Context) : RemoteConfigBase(context) {
        override val defaults: Map<String, Any> = mapOf("flag" to true)

        override fun onRemoteConfigUpdate(manager: RemoteConfigManager) = Unit
    }

    @Test
    fun withoutFirebaseAppsTheSyncIsRetried() {
        val executor = Executors.newSingleThreadExecutor()
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, RemoteConfigWorker::class.java.name, params) as RemoteConfigWorker
        assertEquals(ListenableWorker.Result.retry(), runBlocking { worker.doWork() })
    }

    @Test
    fun debugFetchSettingsAllowAFetchEveryFifteenMinutes() {
        val builder = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder()
        RemoteConfigSettingsAction().invoke(builder)
        val settings = builder.build()
        assertEquals(900L, settings.minimumFetchIntervalInSeconds)
        assertEquals(15L, settings.fetchTimeoutInSeconds)
    }

    @Test
    fun anExtensionIsRegisteredOnce() {
        val extension = Extension(app)
        registerExtensions(extension, extension)
        registerExtensions(extension)
        assertEquals(1, RemoteConfigManager.extensions.count { it === extension })
        assertSame(RemoteConfigStore.extensions, RemoteConfigManager.extensions)
    }
}
