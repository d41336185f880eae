/*
 * Schedules notifications through the public scheduling functions, then builds NotificationWorker
 * and runs it directly with the input the scheduler gives it, without waiting out the hour's
 * delay. It checks what is posted and what is left in the Room database. The worker reads the
 * notification by id from the database. A one-time notification is removed after posting, while a
 * periodic one, or one blocked by a missing permission, stays stored. The posted tap goes through
 * an intent with the "content" action that wraps the destination, the shape the trampoline takes.
 */
package com.ralvolia.core.notifications.work

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvolia.core.notifications.data.NotificationRoomDatabase
import com.ralvolia.core.notifications.data.model.NotificationBuilder
import com.ralvolia.core.notifications.data.model.NotificationChannel
import com.ralvolia.core.notifications.dsl.external.schedulePeriodicNotification
import com.ralvolia.core.notifications.dsl.external.scheduleOneTimeNotification
import com.ralvolia.core.worker.DelegatingWorkerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import testsupport.startTestApp

/** A notification is stored and scheduled, then the worker posts it from the database. */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The destination is in this app's package, so the trampoline would open it.
     */
    private val destination = Intent().setComponent(ComponentName(app, "easy.launcher.Launcher"))
    // Each test uses its own id: the database and WorkManager outlive a test.
    private fun notification(id: Int) = NotificationBuilder(id, NotificationChannel("news", "News"), android.R.drawable.ic_dialog_info)
        .apply { contentTitle = "Morning news"; contentIntent = destination }.build()

    @Before
    fun setUp() {
        startTestApp(app)
        // WorkManager is a process-wide singleton that initialize refuses to set up twice.
        // Clearing the delegate lets each test configure its own instance, with
        // DelegatingWorkerFactory.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(DelegatingWorkerFactory()).build())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Runs the worker as WorkManager builds it, with the input that the scheduler gives it. */
    private fun runWorker(id: Int, oneTime: Boolean = true): ListenableWorker.Result {
        // Exactly one unique work named NOTIF_TASK_<id> must be enqueued, which shows scheduling
        // happened before the worker is run by hand.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("NOTIF_TASK_$id").get().size)
        val input = Data.Builder().putInt("notification_id", id).putBoolean("one_time", oneTime).build()
        val executor = Executors.newSingleThreadExecutor()
        val factory = WorkManagerImpl.getInstance(app).configuration.workerFactory
        // The progress and foreground callbacks throw, so a worker that tried to report progress
        // or go foreground would fail the test.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // The configured factory is asked first, with reflection as the fallback, so the worker is
        // built the way WorkManager would build it.
        val worker = factory.createWorkerWithDefaultFallback(app, NotificationWorker::class.java.name, params) as NotificationWorker
        return runBlocking(Dispatchers.IO) { worker.doWork() }
    }

    /**
     * The DAO is read on the IO dispatcher; null means no row exists for that id.
     */
    private fun stored(id: Int) = runBlocking(Dispatchers.IO) { NotificationRoomDatabase.getInstance(app).getNotificationDao().getNotification(id) }

    @Test
    fun aScheduledNotificationIsPostedOnceAndItsTapOpensItsDestination() {
        // Scheduling returns the notification id as a Long, and the channel is stored with the
        // row.
        assertEquals(7L, runBlocking { app.scheduleOneTimeNotification(notification(7), initialDelay = Duration.ofHours(1)) })
        assertEquals(NotificationChannel("news", "News"), stored(7)!!.channel)

        assertEquals(ListenableWorker.Result.success(), runWorker(7))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7)
        assertEquals("Morning news", shadowOf(posted).contentTitle)
        // The content intent's saved intent is what a tap would send: the "content" action, with
        // the destination under EXTRA_INTENT.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("content", tap.action)
        assertEquals(destination.component, tap.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.component)
        assertNull(stored(7))
    }

    @Test
    fun aPeriodicNotificationStaysStoredAfterPosting() {
        runBlocking { app.schedulePeriodicNotification(notification(8), Duration.ofDays(1), initialDelay = Duration.ofHours(1)) }

        assertEquals(ListenableWorker.Result.success(), runWorker(8, oneTime = false))
        assertNotNull(stored(8))
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { app.scheduleOneTimeNotification(notification(9), initialDelay = Duration.ofHours(1)) }

        // Without POST_NOTIFICATIONS the worker fails with an error message in its output data,
        // and the row stays stored.
        assertEquals(ListenableWorker.Result.failure(Data.Builder().putString("error", "permission not granted").build()), runWorker(9))
        assertNotNull(stored(9))
    }
}
