/*
 * Checks that the notification trampoline activity starts nothing when the tapped intent wraps a
 * destination in another package, and that it still finishes. Koin holds a mock analytics tracker
 * for each test, started before the test and stopped after, so the activity can look up its
 * tracker while it is created. tap builds the launching intent and creates the activity, and the
 * test then reads what Robolectric recorded as started.
 */
package com.ralvolia.kmp.minigames.core.ui

import android.content.ComponentName
import android.content.Intent
import analytics2.AnalyticsTracker
import analytics2.MockAnalyticsDispatcher
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trampoline opens only this app's screens (the reminder's tap that opens the games: MiniGamesStreakWorkerTest). */
@RunWith(RobolectricTestRunner::class)
class MiniGamesNotificationTrampolineTest {

    @Before
    fun startAnalytics() {
        // The tracker is registered as a single, so every lookup during one test gets the same
        // mock. stopKoin in the After method clears it, so the next test's startKoin does not meet
        // a context that is already running.
        startKoin { modules(module { single<AnalyticsTracker> { MockAnalyticsDispatcher } }) }
    }

    @After
    fun stopAnalytics() = stopKoin()

    private fun tap(destination: Intent): MiniGamesNotificationTrampoline {
        // The destination travels as the EXTRA_INTENT extra beside a channel key, which is the
        // shape of intent a reminder tap carries.
        val tap = Intent("content")
            .putExtra("key", "dashboard_streaks_channel")
            .putExtra(Intent.EXTRA_INTENT, destination)
        // create() runs only onCreate, so the decision to forward or not has to be made there for
        // the assertions to see it.
        return Robolectric.buildActivity(MiniGamesNotificationTrampoline::class.java, tap).create().get()
    }

    @Test
    fun destinationOfAnotherAppIsNotOpened() {
        val trampoline = tap(Intent().setComponent(ComponentName("com.example.other", "com.example.other.Main")))

        // A null next started activity shows that no launch was recorded, and isFinishing shows
        // the trampoline closed itself instead of staying open.
        assertNull(shadowOf(trampoline).nextStartedActivity)
        assertTrue(trampoline.isFinishing)
    }
}
