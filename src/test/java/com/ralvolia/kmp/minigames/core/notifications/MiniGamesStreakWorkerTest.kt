package com.ralvolia.kmp.minigames.core.notifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.generationalId
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.DashboardStreakRepositoryImpl
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import com.ralvolia.kmp.minigames.core.ui.MiniGamesNotificationTrampoline
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import easy.launcher.LauncherApplication
import easy.launcher.feature.minigames.EetMiniGamesActivity
import easy.launcher.welcome.WelcomeActivity
import testsupport.initTestFirebase

/** The daily streak reminder that opening the games schedules, run by WorkManager on the program's start (its Koin and worker factory). */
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
     * not to, opens the games as the -1 page's card does (EetMiniGamesActivity schedules the
     * reminder on WorkManager as the program's configuration makes it) and lets WorkManager run
     * that work as its first 18:25 comes, with the local clock at [hour] o'clock.
     */
    private fun runScheduledReminderAt(hour: Int, termsAccepted: Boolean = true) {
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
        val workManager = WorkManagerImpl(app, (app as Configuration.Provider).workManagerConfiguration)
        WorkManagerImpl.setDelegate(workManager)
        Robolectric.buildActivity(EetMiniGamesActivity::class.java).setup()

        val id = workManager.getWorkInfosForUniqueWork("minigames_streak_notification_work").get(5, TimeUnit.SECONDS).single().id.toString()
        val specs = workManager.workDatabase.workSpecDao()
        val database = Executors.newSingleThreadExecutor()
        // The first run's delay has passed (WorkManager's clock is the machine's), and the job
        // scheduler hands the work to WorkManager's launcher, as SystemJobService does on a device.
        val spec = database.submit(Callable { specs.getWorkSpec(id)!! }).get()
        database.submit { specs.setLastEnqueueTime(id, spec.lastEnqueueTime - spec.initialDelay) }.get()
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor).startWork(StartStopToken(spec.generationalId()), null)
        repeat(2000) {
            if (database.submit(Callable { specs.getWorkSpec(id)!!.periodCount }).get() > 0) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error("the reminder's first period did not run within 20 s")
    }

    @Test
    fun aOneDayStreakPostsTheReminderThatOpensTheGames() {
        runScheduledReminderAt(12)
        val posted = shadowOf(notifications).getNotification(152)
        assertEquals("dashboard_streaks_channel", posted.channelId)
        // Its tap opens the trampoline, which opens the games on their own task and closes.
        val tap = shadowOf(posted.contentIntent).savedIntent
        val trampoline = Robolectric.buildActivity(MiniGamesNotificationTrampoline::class.java, tap).create().get()
        val games = shadowOf(trampoline).nextStartedActivity
        assertEquals(MiniGamesActivity::class.java.name, games.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, games.flags)
        assertTrue(trampoline.isFinishing)
    }

    @Test
    fun noReminderOutsideTheDaytimeWindow() {
        runScheduledReminderAt(21)
        assertNull(shadowOf(notifications).getNotification(152))
    }

    @Test
    fun noReminderBeforeTheTermsAreAccepted() {
        runScheduledReminderAt(12, termsAccepted = false)
        assertNull(shadowOf(notifications).getNotification(152))
    }
}
