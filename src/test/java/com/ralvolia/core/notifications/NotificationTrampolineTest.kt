/*
 * Launches the notification trampoline as a notification tap would, with the "content" action and
 * the destination as an extra. It checks that only destinations inside this app's package are
 * started, and that the trampoline finishes either way.
 */
package com.ralvolia.core.notifications

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class NotificationTrampolineTest {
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
     * Only onCreate runs, so whatever the trampoline starts, and its finish call, must happen
     * there.
     */
    private fun tap(destination: Intent): NotificationTrampoline {
        val intent = Intent(app, NotificationTrampoline::class.java)
            .setAction("content")
            .putExtra(Intent.EXTRA_INTENT, destination)
        return Robolectric.buildActivity(NotificationTrampoline::class.java, intent).create().get()
    }

    @Test
    fun tapOpensADestinationOfThisAppAndFinishes() {
        // Built from the app context, the component carries the app's own package name.
        val destination = Intent().setComponent(ComponentName(app, "easy.launcher.Launcher"))
        val trampoline = tap(destination)

        val started = shadowOf(trampoline).nextStartedActivity
        assertEquals(destination.component, started.component)
        // Besides keeping the destination's component, the started intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(trampoline.isFinishing)
    }

    @Test
    fun tapNeverOpensAnotherAppsDestination() {
        val trampoline = tap(Intent().setComponent(ComponentName("com.example.other", "com.example.other.Main")))

        assertNull(shadowOf(trampoline).nextStartedActivity)
        assertTrue(trampoline.isFinishing)
    }

    @Test
    fun taskStackWithOneForeignIntentOpensNothing() {
        // A task stack under EXTRA_ALTERNATE_INTENTS is refused whole: one intent naming another
        // package is enough for none to start, the app's own one included.
        val own = Intent().setComponent(ComponentName(app, "easy.launcher.Launcher"))
        val foreign = Intent().setPackage("com.example.other")
        val intent = Intent(app, NotificationTrampoline::class.java)
            .setAction("content")
            .putExtra(Intent.EXTRA_ALTERNATE_INTENTS, arrayOf(own, foreign))
        val trampoline = Robolectric.buildActivity(NotificationTrampoline::class.java, intent).create().get()

        assertNull(shadowOf(trampoline).nextStartedActivity)
    }
}
