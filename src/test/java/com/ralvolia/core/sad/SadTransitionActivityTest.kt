package com.ralvolia.core.sad

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class SadTransitionActivityTest {
    /** A requester whose role is offered and not held, as the activity's Koin factory builds it. */
    private class TestRoleRequester(activity: ComponentActivity) : RoleRequester(activity) {
        override fun isRoleAvailable() = true

        override fun isRoleHeld() = false

        override fun createRequestIntent() = Intent("test.REQUEST_ROLE")
    }

    @Before
    fun setUp() {
        startKoin {
            modules(module { factory<RoleRequester> { (activity: ComponentActivity) -> TestRoleRequester(activity) } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun start(target: Intent) =
        Robolectric.buildActivity(
            SadTransitionActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SadTransitionActivity::class.java)
                .putExtra(Intent.EXTRA_INTENT, target),
        ).setup().get()

    @Test
    fun finishingHandsOnTheHeldIntentWithoutGrantFlags() {
        val target = Intent(Intent.ACTION_VIEW).setClassName("other.app", "other.app.Main")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val activity = start(target)

        activity.finish()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("other.app.Main", started.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ownNonExportedActivityIsNotHandedOn() {
        // The manifest declares the SAD screen itself with exported="false".
        val activity = start(Intent().setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), SadTransitionActivity::class.java.name))

        activity.finish()

        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun roleDialogIsShownAtMostOnceAMinuteUnlessForced() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val requester = TestRoleRequester(activity)

        assertTrue(requester.requestRole(finishOnResume = false, useHomeSettings = false))
        assertFalse(requester.requestRole(finishOnResume = false, useHomeSettings = false))
        assertTrue(requester.requestRole(finishOnResume = false, useHomeSettings = false, ignoreFrequencyLimit = true))
    }
}
