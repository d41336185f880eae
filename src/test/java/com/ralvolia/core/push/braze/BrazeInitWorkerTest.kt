/*
 * Builds BrazeInitWorker by hand with empty input, against the shared test app. It runs the
 * worker's work, its token callback and its push event handler, and checks what each leaves in
 * preferences or analytics.
 */
package com.ralvolia.core.push.braze

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.push.PushEventHandler
import app.push2.BrazeTokenCallback
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.models.push.BrazeNotificationPayload
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.startTestApp

/** Braze's start-up worker, its token callback and its push event handler. */
@RunWith(RobolectricTestRunner::class)
class BrazeInitWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * WorkerParameters needs a factory, but these tests construct the worker themselves, so this
     * one builds nothing.
     */
    private object NoWorkers : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    private fun worker(): BrazeInitWorker {
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground callbacks throw, so any attempt by the worker to use them
        // fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), NoWorkers,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        return BrazeInitWorker(app, params)
    }

    @Test
    fun withoutTheBrazeKeysTheWorkFailsRatherThanRetries() {
        // The app's Braze API key, endpoint and sender id are empty: no attempt can succeed.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { worker().doWork() })
    }

    @Test
    fun theBrazeDeviceIdIsKeptInTheDefaultPreferences() {
        // The callback is driven directly, without the SDK, and the only effect checked is the
        // stored value.
        BrazeTokenCallback(worker()).onSuccess("device-1")
        assertEquals("device-1", PreferenceManager.getDefaultSharedPreferences(app).getString("braze_device_id", null))
    }

    @Test
    fun aPushDeeplinkIsStoredTrimmedAsTheLastPushUri() {
        // The payload's deep link sits under the uri key, and the spaces around it are removed
        // before it is stored.
        val payload = BrazeNotificationPayload(Bundle().apply { putString("uri", "  app://news/42 ") })
        PushEventHandler(worker(), 4).trigger(BrazePushEvent(BrazePushEventType.NOTIFICATION_RECEIVED, payload))
        // The stored value is read back as an analytics user property, with null as the default
        // when none is set.
        assertEquals("app://news/42", tracking.getAnalytics(app).getUserProperty("last_push_uri", null))
    }
}
