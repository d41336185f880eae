/*
 * Checks the home-role reminder worker, built through the application's own WorkManager worker
 * factory, in four cases: role not held in the daytime, role held, night time, and notifications
 * off. Each test first registers the home role with Robolectric's RoleManager shadow. runWorkerAt
 * then shifts the default time zone so that the local hour is the one wanted, and calls doWork
 * directly. A posted reminder is looked up by its notification id in the NotificationManager
 * shadow. tearDown stops the Koin context the application starts and puts the saved zone back, so
 * both steps must run after every test.
 */
package easy.launcher.role

import android.app.Application
import android.app.NotificationManager
import android.app.role.RoleManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import easy.launcher.LauncherApplication
import easy.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

/** The reminder to make the launcher the home app, made by the application's worker factory (its Koin declaration). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class HomeRoleReminderWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications = app.getSystemService(NotificationManager::class.java)
    /**
     * Captured when the test instance is made, before runWorkerAt installs its shifted zone, so
     * tearDown can put the original zone back.
     */
    private val defaultZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        stopKoin()
        TimeZone.setDefault(defaultZone)
    }

    /** Runs the worker with the local clock showing [hour] o'clock. */
    private fun runWorkerAt(hour: Int): ListenableWorker.Result {
        // The offset is the wanted hour minus the current UTC hour, in milliseconds. At 09 UTC,
        // runWorkerAt(23) gives (23 - 9) * 3,600,000, a 14-hour zone, so the local clock reads 23.
        // At 20 UTC, runWorkerAt(12) gives -8 hours, a zone west of UTC. Minutes are left
        // unchanged.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(SimpleTimeZone((hour - utcHour) * 3_600_000, "reminder-test"))
        val executor = Executors.newSingleThreadExecutor()
        // The cast fails if the application stops implementing Configuration.Provider. Taking its
        // factory gives the worker the dependencies the app wires in.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        // Hand-built parameters with no input data, no tags and no run attempts. Progress and
        // foreground updates throw, so a worker that tries either fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // createWorker returns null for a class name the factory does not handle, and the !! turns
        // that into a test failure.
        val worker = factory.createWorker(app, HomeRoleReminderWorker::class.java.name, params)!!
        // doWork is called directly inside runBlocking, so WorkManager's scheduling, constraints
        // and retry back-off play no part. The returned result is the worker's own.
        return runBlocking { (worker as HomeRoleReminderWorker).doWork() }
    }

    private fun roleAvailable(held: Boolean) {
        // Marks the home role as available and, when held is true, as already held by this app.
        val roles = shadowOf(app.getSystemService(RoleManager::class.java))
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        if (held) roles.addHeldRole(RoleManager.ROLE_HOME)
    }

    @Test
    fun aUserWithoutTheRoleIsRemindedInTheDaytime() {
        roleAvailable(held = false)
        assertEquals(ListenableWorker.Result.success(), runWorkerAt(12))
        // -10000 is the id the reminder is posted under. A null result means nothing was posted.
        val posted = shadowOf(notifications).getNotification(-10000)
        assertEquals(app.getString(R.string.home_role_reminder_title), shadowOf(posted).contentTitle)
        assertEquals("home_role_reminder", posted.channelId)
        // Its tap opens the screen that asks for the role.
        assertEquals(HomeRoleActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun noReminderOnceTheRoleIsHeld() {
        roleAvailable(held = true)
        assertEquals(ListenableWorker.Result.success(), runWorkerAt(12))
        assertNull(shadowOf(notifications).getNotification(-10000))
    }

    @Test
    fun atNightTheReminderWaitsForARetry() {
        roleAvailable(held = false)
        // At 23 o'clock the worker returns retry instead of posting, which leaves the reminder for
        // a later run.
        assertEquals(ListenableWorker.Result.retry(), runWorkerAt(23))
        assertNull(shadowOf(notifications).getNotification(-10000))
    }

    @Test
    fun noReminderWhenNotificationsAreOff() {
        roleAvailable(held = false)
        // With the app's notifications disabled the worker still returns success, so it is not
        // retried, but it posts nothing.
        shadowOf(notifications).setNotificationsEnabled(false)
        assertEquals(ListenableWorker.Result.success(), runWorkerAt(12))
        assertNull(shadowOf(notifications).getNotification(-10000))
    }
}
