/*
 * Simulates an app widget click by opening the trampoline with the destination in EXTRA_INTENT and
 * the provider's class name as an extra. It then checks what the trampoline starts: a destination
 * inside this app is launched and another app's is not. The trampoline finishes in both cases.
 */
package com.ralvolia.core.ui.appwidget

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

/** An app widget's click, as its pending intent opens the trampoline from the manifest. */
@RunWith(RobolectricTestRunner::class)
class AppWidgetTrampolineActivityTest {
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
     * Only create() runs, so the start and the finish checked below both happen during creation.
     */
    private fun click(destination: Intent): AppWidgetTrampolineActivity {
        val intent = Intent(app, AppWidgetTrampolineActivity::class.java)
            .putExtra(Intent.EXTRA_INTENT, destination)
            .putExtra("appWidgetProvider", "easy.launcher.SearchAppWidgetProvider")
        return Robolectric.buildActivity(AppWidgetTrampolineActivity::class.java, intent).create().get()
    }

    @Test
    fun aClickOpensTheWidgetsDestinationInThisAppAndFinishes() {
        val destination = Intent().setComponent(ComponentName(app, "easy.launcher.Launcher"))
        val trampoline = click(destination)

        // Only the component is compared, not the whole intent.
        assertEquals(destination.component, shadowOf(trampoline).nextStartedActivity.component)
        assertTrue(trampoline.isFinishing)
    }

    @Test
    fun anotherAppsDestinationIsNotOpened() {
        // The destination component lies in a package other than this app's.
        val trampoline = click(Intent().setComponent(ComponentName("com.example.other", "com.example.other.Main")))

        assertNull(shadowOf(trampoline).nextStartedActivity)
        assertTrue(trampoline.isFinishing)
    }
}
