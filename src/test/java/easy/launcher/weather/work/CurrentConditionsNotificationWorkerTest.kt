/*
 * Exercises the current-conditions notification: the scheduler enqueues unique work named
 * current_conditions_notification, and the worker posts, retries or fails according to the
 * settings switch, the clock and the two servers' answers. start must run before each test: it
 * moves the default time zone, grants the notification permission, clears the switch,
 * re-initialises WorkManager on one thread and starts Koin. stop undoes Koin and the time zone.
 * runWorker builds the worker through KoinWorkerFactory and calls doWork directly with a "force"
 * input. posted reads back the notification with tag current_conditions and id 8888.
 */
package easy.launcher.weather.work

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.support.CommonUtils2
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.WeatherService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locationapi.LocationApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.api
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/**
 * The current-conditions notification: the settings switch's schedule, and the worker, made by
 * Koin's worker factory, posting from the two stand-in servers' answers. The default time zone is
 * set so that the clock reads 13h, inside the afternoon window, whenever the test runs.
 */
@RunWith(RobolectricTestRunner::class)
class CurrentConditionsNotificationWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The weather server is given the current time; the expected temperature is later read from
     * the same server URL.
     */
    private val weatherServer = WeatherApiStubServer.start(now = System.currentTimeMillis())
    private val locationServer = LocationApiStubServer.start()
    /**
     * The real default zone, saved before clockAt changes it and restored in stop.
     */
    private val zone = TimeZone.getDefault()
    /**
     * One thread is WorkManager's executor, its task executor and the executor in the worker's
     * parameters, so the queued tasks run one at a time.
     */
    private val serial = Executors.newSingleThreadExecutor()

    /** Sets the default time zone so that the clock reads [hour] now (an hour later at most while a test runs). */
    private fun clockAt(hour: Int) {
        // Only whole hours shift, and minutes stay as they are; for example, at 20h UTC,
        // clockAt(13) gives an offset of -7, and at 02h UTC it gives +11, both within ZoneOffset's
        // ±18 hours.
        val offset = hour - Instant.now().atOffset(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
    }

    @Before
    fun start() {
        clockAt(13)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The launcher settings outlive a test (a singleton), so the switch starts unset.
        CommonUtils2.getLauncherSettings(context).remove("notifications_current_conditions_enabled")
        // Drops any WorkManager left by an earlier test, since initialize refuses to run while an
        // instance exists.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(
            context,
            Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).setWorkerFactory(KoinWorkerFactory()).build(),
        )
        startKoin {
            androidContext(context)
            modules(module {
                single { LocationService(get(), api<LocationApis>(locationServer.baseUrl)) }
                single { WeatherService(get(), api<WeatherApis>(weatherServer.baseUrl)) }
                // Each get() is resolved by type from this Koin context, whose Android context
                // comes from androidContext.
                worker { CurrentConditionsNotificationWorker(get(), get(), get(), get()) }
            })
        }
    }

    @After
    fun stop() {
        // Koin refuses a second startKoin while one is running, so it is stopped after every test.
        stopKoin()
        // Restores the zone so that later test classes see the real clock.
        TimeZone.setDefault(zone)
        weatherServer.stop()
        locationServer.stop()
    }

    private fun runWorker(force: Boolean = true): ListenableWorker.Result {
        val factory = KoinWorkerFactory()
        // Built by hand, so the worker never passes through WorkManager's queue; the progress and
        // foreground updaters throw, so any call to them fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf("force" to force), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, serial,
            Dispatchers.Default, WorkManagerTaskExecutor(serial), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorker(context, CurrentConditionsNotificationWorker::class.java.name, params)!!
        // doWork runs to completion on this thread, and its Result is returned as it is.
        return runBlocking { (worker as CurrentConditionsNotificationWorker).doWork() }
    }

    /**
     * Returns null when nothing has been posted under that tag and id.
     */
    private fun posted(): Notification? =
        shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification("current_conditions", 8888)

    @Test
    fun theSettingsSwitchSchedulesTheWorkAndTheWorkerPostsTheAfternoonConditions() {
        CurrentConditionsScheduler.enqueue(context, true)
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("current_conditions_notification").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        // runWorker forces the run, so the result depends only on the switch, the clock and the
        // servers.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        val title = posted()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        // The title must begin with the current temperature rounded to the nearest degree; for
        // example, 21.6 becomes "22° in Springfield".
        val temperature = standInForecast(weatherServer.baseUrl, 39.8, -89.65).current!!.temp!!.roundToInt()
        assertTrue(title, title.startsWith("$temperature\u00B0 in Springfield"))
    }

    @Test
    fun whenTheUserTurnedItOffNothingIsPosted() {
        // With the switch off, the worker still reports success rather than retry, but posts
        // nothing.
        CommonUtils2.getLauncherSettings(context).put("notifications_current_conditions_enabled", false)
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertNull(posted())
    }

    @Test
    fun aSecondRunWithinTenMinutesIsRetriedUnlessForced() {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        // An unforced run straight after a success is retried, while the forced third run succeeds
        // again.
        assertEquals(ListenableWorker.Result.retry(), runWorker(force = false))
        assertEquals(ListenableWorker.Result.success(), runWorker())
    }

    @Test
    fun betweenTheWindowsTheRunIsRetried() {
        // At 10h the clock is outside the window, so even a forced run is retried without posting.
        clockAt(10)
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertNull(posted())
    }

    @Test
    fun withoutAPlaceTheRunFails() {
        // With no answer from the location server, there is no place, and the run fails instead of
        // retrying.
        locationServer.stop()
        assertEquals(ListenableWorker.Result.failure(), runWorker())
        assertNull(posted())
    }
}
