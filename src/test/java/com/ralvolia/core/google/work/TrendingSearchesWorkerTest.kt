package com.ralvolia.core.google.work

import android.app.Application
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvolia.core.google.data.dataStore
import easy.launcher.LauncherApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import searchapi.searchStandIn
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class TrendingSearchesWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val standIn = searchStandIn()

    /** Runs the worker, made by the program's worker factory from its Koin declaration. */
    private fun runWorker(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // The cast holds because the Config annotation makes LauncherApplication the application
        // these tests run with.
        val factory = (app as LauncherApplication).workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // If the factory does not know the class, createWorker returns null and the cast throws,
        // so there is no fallback to reflection here.
        val worker = factory.createWorker(app, TrendingSearchesWorker::class.java.name, params) as TrendingSearchesWorker
        // doWork runs on the test thread inside runBlocking, with no WorkManager queue involved.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun theTrendingTitlesAreFetchedAndKept() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        // These are the two titles the stub serves, read back from the same DataStore key the
        // repository writes.
        assertEquals(setOf("weather", "news"), app.dataStore.data.first()[stringSetPreferencesKey("items")])
    }

    @Test
    fun anUnreachableServerFailsTheWork() {
        standIn.server.stop()
        assertEquals(ListenableWorker.Result.failure(), runWorker())
    }
}
