/*
 * Runs HomeRoleActivity inside LauncherApplication against a shadowed RoleManager set up by each
 * test. When the home role is held, the activity starts the launcher and finishes. When the role
 * is only available, it shows its own content first and starts the role request for a result a
 * moment later. Test Firebase is initialised before each test and Koin is stopped after it, so the
 * next test's application can start Koin again.
 */
package easy.launcher.role

import android.app.role.RoleManager
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import easy.launcher.LauncherApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.idleMainUntil
import testsupport.initTestFirebase

/** The screen the home-role reminder opens, in the running program: it asks for the role, or hands on to the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class HomeRoleActivityTest {
    /**
     * The shadow of the application's RoleManager; roles added to it are what the activity sees.
     */
    private val roles = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(RoleManager::class.java)
    )

    @Before
    fun firebase() = initTestFirebase(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = stopKoin()

    @Test
    fun aUserWhoHoldsTheRoleIsSentToTheLauncher() {
        // The role must be both available and held; available alone is the other test's case.
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        roles.addHeldRole(RoleManager.ROLE_HOME)
        val activity = Robolectric.buildActivity(HomeRoleActivity::class.java).setup().get()
        assertEquals("easy.launcher.Launcher", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aUserWithoutTheRoleSeesTheAppThenTheRoleRequest() {
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        val controller = Robolectric.buildActivity(HomeRoleActivity::class.java).setup()
        val activity = controller.get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is FrameLayout)
        // Nothing is started at once, neither the launcher nor the request.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // A second later the role manager's request is started.
        idleMainUntil(10_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The request is started for a result, so it is read from the for-result queue rather than
        // nextStartedActivity.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // Destroyed here because this activity did not finish on its own.
        controller.destroy()
    }
}
