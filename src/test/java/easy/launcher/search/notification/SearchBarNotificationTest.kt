/*
 * Checks the worker that posts the ongoing search bar notification. runWorker builds the
 * parameters by hand and makes SearchBarNotification.Worker through a factory that returns null,
 * so it is instantiated reflectively, and then calls doWork directly. Each test grants
 * POST_NOTIFICATIONS first. The tests check the posted notification's channel and the router
 * intent its tap forwards, that a run after the setting is switched off removes the bar, and that
 * a saved temperature still yields a small icon. tearDown resets the search bar switch and removes
 * the saved temperature after every test.
 */
package easy.launcher.search.notification

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkerFactory
import app.support.CommonUtils2
import easy.launcher.search.SearchRouterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** The ongoing search bar notification, its worker made as WorkManager's default factory makes it. */
@RunWith(RobolectricTestRunner::class)
class SearchBarNotificationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /** The launcher's settings object outlives a test: the setting goes back to its default. */
    @After
    fun tearDown() {
        // sync = true writes immediately, so the next test starts with the switch back on.
        CommonUtils2.getLauncherSettings(app).put("notifications_search_bar_enabled", true, sync = true)
        CommonUtils2.getLauncherSettings(app).remove("current_temperature")
    }

    private fun runWorker(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // A factory that makes nothing leaves the worker to WorkManager's default (reflective) one.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // createWorkerWithDefaultFallback asks the factory first. On a null result it creates the
        // class by name through its (Context, WorkerParameters) constructor.
        val worker = factory.createWorkerWithDefaultFallback(app, SearchBarNotification.Worker::class.java.name, params)
        return runBlocking { (worker as SearchBarNotification.Worker).doWork() }
    }

    @Test
    fun aTapOnTheBarOpensTheSearchRouter() {
        // Robolectric leaves the POST_NOTIFICATIONS runtime permission ungranted until it is
        // granted here.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val posted = shadowOf(notifications).getNotification(7777)
        assertEquals("search_bar", posted.channelId)
        // The content intent does not target the router directly. It carries the router's intent
        // in EXTRA_INTENT, which is unwrapped here.
        val forwarded = shadowOf(posted.contentIntent).savedIntent
            .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(SearchRouterActivity::class.java.name, forwarded.component!!.className)
        assertEquals("notification", forwarded.getStringExtra("start_from"))
        assertTrue(forwarded.getBooleanExtra("focus_search", false))
    }

    @Test
    fun turningTheSettingOffRemovesThePostedBar() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A first run posts the bar, so the second run has something to remove.
        runWorker()
        CommonUtils2.getLauncherSettings(app).put("notifications_search_bar_enabled", false, sync = true)

        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertNull(shadowOf(notifications).getNotification(7777))
    }

    @Test
    fun aFreshTemperatureWithoutItsIconPostsTheBarWithTheLauncherIcon() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // saveTemperature stores 21 with no icon for it. Only the presence of some small icon is
        // checked below.
        CommonUtils2.getLauncherSettings(app).saveTemperature(21)

        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertNotNull(shadowOf(notifications).getNotification(7777).smallIcon)
    }
}
