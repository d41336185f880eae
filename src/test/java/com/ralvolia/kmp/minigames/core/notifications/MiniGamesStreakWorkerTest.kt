package com.ralvolia.kmp.minigames.core.notifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.DashboardStreakRepositoryImpl
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.ui.MiniGamesNotificationTrampoline
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import easy.launcher.LauncherApplication
import easy.launcher.welcome.WelcomeActivity
import testsupport.initTestFirebase

/** The daily streak reminder, run as WorkManager runs the worker, on the program's start (its Koin and worker factory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class MiniGamesStreakWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private val defaultZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        stopKoin()
        TimeZone.setDefault(defaultZone)
    }

    /**
     * Saves a one-day streak in the program's dashboard repository, accepts the terms unless told
     * not to and runs the worker, made by the program's worker factory, with the local clock at
     * [hour] o'clock.
     */
    private fun runWorkerAt(hour: Int, termsAccepted: Boolean = true): ListenableWorker.Result {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // A named zone (Etc/GMT-N is UTC+N), since the streak's dates read the zone by its id.
        val diff = Math.floorMod(hour - utcHour, 24)
        val offset = if (diff > 12) diff - 24 else diff
        TimeZone.setDefault(TimeZone.getTimeZone(if (offset >= 0) "Etc/GMT-$offset" else "Etc/GMT+${-offset}"))
        initTestFirebase(app)
        val repository = GlobalContext.get().get<StreakDashboardRepository>()
        runBlocking {
            // The dashboard's view model creates the streak on its start.
            (repository as DashboardStreakRepositoryImpl).streakRepository.streakStrategy.createStreak("dashboard_streak", Streak.Type.CUMULATIVE)
            repository.trackGamePlayed(Game.ID.SUDOKU)
        }
        // As a new user accepts them on the terms screen.
        if (termsAccepted) Robolectric.buildActivity(WelcomeActivity::class.java).setup().get().onContinueClicked(View(app))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val executor = Executors.newSingleThreadExecutor()
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, MiniGamesStreakWorker::class.java.name, params)
        return runBlocking { (worker as MiniGamesStreakWorker).doWork() }
    }

    @Test
    fun aOneDayStreakPostsTheReminderThatOpensTheGames() {
        assertEquals(ListenableWorker.Result.success(), runWorkerAt(12))
        val posted = shadowOf(notifications).getNotification(152)
        assertEquals("dashboard_streaks_channel", posted.channelId)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MiniGamesNotificationTrampoline::class.java.name, tap.component!!.className)
        val games = IntentCompat.getParcelableExtra(tap, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity", games.component!!.className)
    }

    @Test
    fun noReminderOutsideTheDaytimeWindow() {
        assertEquals(ListenableWorker.Result.success(), runWorkerAt(21))
        assertNull(shadowOf(notifications).getNotification(152))
    }

    @Test
    fun noReminderBeforeTheTermsAreAccepted() {
        assertEquals(ListenableWorker.Result.success(), runWorkerAt(12, termsAccepted = false))
        assertNull(shadowOf(notifications).getNotification(152))
    }
}
