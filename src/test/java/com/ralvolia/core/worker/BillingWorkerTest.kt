/*
 * Runs BillingWorker under Robolectric, with Koin supplying its BillingService, and checks the
 * result it returns for two inputs. setUp starts Koin before each test and tearDown stops it, so
 * each test gets a fresh container. run builds the WorkerParameters by hand, creates the worker by
 * class name through KoinWorkerFactory, then waits for doWork while it keeps pumping the main
 * looper.
 */
package com.ralvolia.core.worker

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.ralvolia.core.iap.BillingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class BillingWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            modules(
                module {
                    single { BillingService(get()) }
                    // The WorkerParameters come in as a Koin parameter because they exist only
                    // once run has built them; the worker's other constructor arguments are
                    // resolved from the container.
                    factory { params -> BillingWorker(get(), params.get<WorkerParameters>(), get()) }
                },
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun run(input: Data): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), KoinWorkerFactory(),
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // The worker is built by class name, the way WorkManager asks a WorkerFactory for one.
        val worker = KoinWorkerFactory().createWorker(app, BillingWorker::class.java.name, params) as BillingWorker
        // doWork runs off the test thread so that this thread stays free to idle the main looper,
        // which any work posted to it needs.
        val result = GlobalScope.async(Dispatchers.Default) { worker.doWork() }
        // The loop waits at most 200 × 25 ms, about 5 s, then awaits the result whether or not it
        // has completed.
        repeat(200) {
            if (result.isCompleted) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun withoutBillingOnTheDeviceAdsStayOn() {
        // A product id with no billing on the device gives failure.
        assertEquals(ListenableWorker.Result.failure(), run(workDataOf("ad_free_product_id" to "ad_free")))
        // The ads.enabled preference is not written at all, so the ads setting keeps whatever
        // default applies.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("ads.enabled"))
    }

    @Test
    fun withoutProductIdNothingIsChecked() {
        // With empty input the worker succeeds without any product check.
        assertEquals(ListenableWorker.Result.success(), run(Data.EMPTY))
    }
}
