package com.ralvolia.core.push.initializer

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.initTestFirebase
import testsupport.runStartupEntries

/**
 * The push start-up (with the initializers it depends on, the messaging service's topic
 * subscriptions through Firebase messaging first) schedules Braze's initialisation, later while
 * the welcome flow is not done.
 */
@RunWith(RobolectricTestRunner::class)
class PushInitializerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        val serial = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per JVM: forget the one an earlier test made.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())
    }

    private fun scheduledDelayMillis(): Long {
        initTestFirebase(app)
        // As androidx.startup's provider starts it in a new process, with the process lifecycle's entry.
        runStartupEntries(app, ProcessLifecycleInitializer::class.java, PushInitializer::class.java)
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("BrazeInitWorker").get(5, TimeUnit.SECONDS)
        return infos.single().initialDelayMillis
    }

    @Test
    fun brazeWaitsAnHourUntilTheWelcomeIsCompleted() {
        assertEquals(TimeUnit.HOURS.toMillis(1), scheduledDelayMillis())
    }

    @Test
    fun afterTheWelcomeBrazeStartsAfterAMinute() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("welcome.completed", true).commit()
        assertEquals(TimeUnit.MINUTES.toMillis(1), scheduledDelayMillis())
    }
}
