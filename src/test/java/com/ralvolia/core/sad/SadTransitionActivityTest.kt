/*
 * Drives the SAD screen under Robolectric. Each test opens it with a held intent in EXTRA_INTENT,
 * steers the home role on the shadow RoleManager, and reads what the screen started from the
 * shadow activity's queue. The home role decides the path: a role that is available but not held
 * leads to a role request, and a held role leads to this app's home. On finish the held intent is
 * passed on, unless it targets this app's own non-exported screen. The last test calls a
 * RoleRequester directly to check how it limits repeats.
 */
package com.ralvolia.core.sad

import android.app.Application
import android.app.role.RoleManager
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase

/** The SAD screen from the manifest, its RoleRequester from the program's Koin (KoinModuleLambda case 10). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SadTransitionActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shadow of the real RoleManager, so roles added here are what the screen sees when it checks
     * the home role.
     */
    private val roles = shadowOf(app.getSystemService(RoleManager::class.java))

    /** A requester whose role is offered and not held. */
    private class TestRoleRequester(activity: ComponentActivity) : RoleRequester(activity) {
        override fun isRoleAvailable() = true

        override fun isRoleHeld() = false

        override fun createRequestIntent() = Intent("test.REQUEST_ROLE")
    }

    @Before
    fun setUp() {
        freshUiDispatcher()
        // Firebase's content provider sets it up on a device; the role request logs through it.
        initTestFirebase(app)
    }

    @After
    fun tearDown() {
        // Stops the global Koin context the application started, so the next test's application
        // can start one again.
        stopKoin()
    }

    /**
     * setup() takes the activity through create, start and resume, so whatever the screen does on
     * its first resume has run when this returns. The target defaults to an empty intent.
     */
    private fun open(target: Intent = Intent()): ActivityController<SadTransitionActivity> =
        Robolectric.buildActivity(
            SadTransitionActivity::class.java,
            Intent(app, SadTransitionActivity::class.java).putExtra(Intent.EXTRA_INTENT, target),
        ).setup()

    @Test
    fun theScreenAsksForTheHomeRoleAndClosesOnceItIsHeld() {
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        val controller = open()
        val activity = controller.get()
        var request: Intent? = null
        // nextStartedActivity removes the intent it returns, so the request is captured inside the
        // wait rather than read a second time afterwards.
        idleFramesUntil(10_000) { shadowOf(activity).nextStartedActivity?.also { request = it } != null }
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request?.action)
        assertFalse(activity.isFinishing)

        roles.addHeldRole(RoleManager.ROLE_HOME)
        // Pausing and resuming makes the screen look at the role again; with the role now held, it
        // finishes.
        controller.pause().resume()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTheRoleHeldItGoesToThisAppsHome() {
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        roles.addHeldRole(RoleManager.ROLE_HOME)
        val activity = open().get()
        idleFramesUntil(10_000) { activity.isFinishing }

        val home = shadowOf(activity).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertEquals(app.packageName, home.`package`)
    }

    @Test
    fun finishingHandsOnTheHeldIntentWithoutGrantFlags() {
        // Of the two flags set here, only NEW_TASK must reach the started intent; the read-URI
        // grant must be dropped.
        val target = Intent(Intent.ACTION_VIEW).setClassName("other.app", "other.app.Main")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val activity = open(target).get()

        activity.finish()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("other.app.Main", started.component?.className)
        // Exact equality: besides NEW_TASK, no flag is kept or added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ownNonExportedActivityIsNotHandedOn() {
        // The manifest declares the SAD screen itself with exported="false".
        val activity = open(Intent().setClassName(app, SadTransitionActivity::class.java.name)).get()

        activity.finish()

        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun roleDialogIsShownAtMostOnceAMinuteUnlessForced() {
        // A plain ComponentActivity hosts the requester, so the SAD screen and Koin play no part
        // in this check.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val requester = TestRoleRequester(activity)

        // The first call returns true, and an immediate second call returns false under the
        // frequency limit. ignoreFrequencyLimit lets a third call through.
        assertTrue(requester.requestRole(finishOnResume = false, useHomeSettings = false))
        assertFalse(requester.requestRole(finishOnResume = false, useHomeSettings = false))
        assertTrue(requester.requestRole(finishOnResume = false, useHomeSettings = false, ignoreFrequencyLimit = true))
    }
}
