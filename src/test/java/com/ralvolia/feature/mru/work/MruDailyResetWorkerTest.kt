/*
 * Runs MruDailyResetWorker's doWork directly, with a proxy repository whose only allowed call is
 * resetAllLaunchCountDaily. A returned count must give success after exactly one call, and a
 * thrown exception must give failure rather than retry.
 */
package com.ralvolia.feature.mru.work

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvolia.feature.mru.repository.MruRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MruDailyResetWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A repository whose daily reset answers [reset]; no other call is expected. */
    private fun repository(reset: () -> Int): MruRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MruRepository::class.java)) { _, method, _ ->
            if (method.name == "resetAllLaunchCountDaily") reset() else throw UnsupportedOperationException(method.name)
        } as MruRepository

    /** Builds the worker as WorkManager does: by class name, through a factory that hands in the repository. */
    private fun run(repository: MruRepository): ListenableWorker.Result {
        // Returns null for any other class name, so createWorkerWithDefaultFallback can fall back
        // to building the worker by reflection.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                if (workerClassName == MruDailyResetWorker::class.java.name) MruDailyResetWorker(appContext, workerParameters, repository) else null
        }
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters throw if they are called; neither test expects a
        // call.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        val worker = factory.createWorkerWithDefaultFallback(context, MruDailyResetWorker::class.java.name, params)
        // doWork is called on the test thread with no WorkManager involved, so no scheduling or
        // retry policy applies.
        return runBlocking { (worker as CoroutineWorker).doWork() }
    }

    @Test
    fun theDailyResetSucceeds() {
        var calls = 0
        // A count of 4 gives success, and calls shows that the reset ran exactly once.
        assertEquals(ListenableWorker.Result.success(), run(repository { calls++; 4 }))
        assertEquals(1, calls)
    }

    @Test
    fun aFailedResetFailsWithoutRetry() {
        // The exception is turned into failure instead of being rethrown or answered with retry.
        assertEquals(ListenableWorker.Result.failure(), run(repository { throw IllegalStateException("db closed") }))
    }
}
