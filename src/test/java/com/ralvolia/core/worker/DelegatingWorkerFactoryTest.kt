package com.ralvolia.core.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.Configuration
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvolia.feature.mru.work.MruDailyResetWorker
import easy.launcher.LauncherApplication
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executors

/** The application's WorkManager configuration builds the workers that Koin declares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class DelegatingWorkerFactoryTest {

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
    }

    @Test
    fun workManagerBuildsTheKoinDeclaredWorker() {
        // WorkManager starts on demand from this configuration (the manifest starts no WorkManagerInitializer).
        val app = ApplicationProvider.getApplicationContext<LauncherApplication>()
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // The worker takes its repository in its constructor, so only Koin can build it.
        val worker = factory.createWorkerWithDefaultFallback(app, MruDailyResetWorker::class.java.name, params)
        assertTrue(worker is MruDailyResetWorker)
    }
}
