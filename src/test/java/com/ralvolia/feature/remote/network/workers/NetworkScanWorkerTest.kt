package com.ralvolia.feature.remote.network.workers

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvolia.core.worker.DelegatingWorkerFactory
import com.ralvolia.feature.remote.MainActivity
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import tvremote.StandInRokuTv
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class NetworkScanWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Holds the last-notice timestamp that the worker reads and writes; tests seed or inspect it
     * directly.
     */
    private val preferences = app.getSharedPreferences("feature_remote_network_preferences", Context.MODE_PRIVATE)
    private var tv: StandInRokuTv? = null

    @Before
    fun setUp() {
        startTestApp(app)
        // Granted up front, so a missing notification can only mean the worker chose not to post.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        tv = StandInRokuTv.start(0).also {
            System.setProperty("remote.ssdp.host", it.host)
            System.setProperty("remote.ssdp.port", it.ssdpPort.toString())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        tv?.stop()
        System.clearProperty("remote.ssdp.host")
        System.clearProperty("remote.ssdp.port")
    }

    /** Runs the worker as WorkManager builds it with the application's factory (LauncherApplication's configuration). */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun run(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // The parameters are built by hand, and the progress and foreground updaters throw, so the
        // worker must use neither.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), DelegatingWorkerFactory(),
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // Built through DelegatingWorkerFactory with its default fallback, as WorkManager would
        // build it, then cast to the concrete worker.
        val worker = DelegatingWorkerFactory().createWorkerWithDefaultFallback(app, NetworkScanWorker::class.java.name, params) as NetworkScanWorker
        // doWork runs off the test thread so this thread can keep draining the main looper, which
        // Robolectric runs only when it is idled.
        val result = GlobalScope.async(Dispatchers.Default) { worker.doWork() }
        // At most 600 rounds of 25 ms each, about 15 s, before the result is awaited anyway.
        repeat(600) {
            if (result.isCompleted) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun aTvOnTheNetworkIsAnnouncedOnce() {
        assertEquals(ListenableWorker.Result.success(), run())

        // 1001 is the id the worker posts under, so a null result here means nothing was shown.
        val posted = shadowOf(notifications).getNotification(1001)
        assertNotNull(posted)
        assertEquals("feature_remote_network_status_channel", posted.channelId)
        // A posted notice records when it was shown, which starts the daily wait.
        assertTrue(preferences.getLong("feature_remote_last_notification_time", 0L) > 0L)
        // Its tap goes through the trampoline to the remote, which the manifest lists for the feature intent.
        val tap = shadowOf(posted.contentIntent).savedIntent
        // The trampoline intent carries the remote's intent as its only alternate intent.
        val feature = tap.getParcelableArrayExtra(Intent.EXTRA_ALTERNATE_INTENTS)!!.single() as Intent
        assertEquals(MainActivity::class.java.name, feature.component?.className)
    }

    @Test
    fun withinADayOfTheLastNoticeNothingIsPosted() {
        // A notice one minute old keeps the worker from posting again.
        preferences.edit().putLong("feature_remote_last_notification_time", System.currentTimeMillis() - 60_000L).commit()

        assertEquals(ListenableWorker.Result.success(), run())

        assertEquals(0, shadowOf(notifications).size())
    }

    @Test
    fun offWifiAndEthernetNothingIsScanned() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Replaces the Wi-Fi capabilities from setUp with a cellular-only network.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, cellular)

        assertEquals(ListenableWorker.Result.success(), run())

        assertEquals(0, shadowOf(notifications).size())
    }

    @Test
    fun aScanThatFindsNoTvLeavesTheDailyWaitUnstarted() {
        // Stopping the TV before the scan leaves discovery with nothing to find.
        tv?.stop()
        tv = null

        assertEquals(ListenableWorker.Result.success(), run())

        assertEquals(0, shadowOf(notifications).size())
        // With no TV found, no time is written, so the next scan that finds a TV can post at once.
        assertFalse(preferences.contains("feature_remote_last_notification_time"))
    }
}
