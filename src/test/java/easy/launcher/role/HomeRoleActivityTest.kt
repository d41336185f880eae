package easy.launcher.role

import android.app.role.RoleManager
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screen the home-role reminder opens: it asks for the role, or hands on to the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeRoleActivityTest {
    private val roles = shadowOf(
        ApplicationProvider.getApplicationContext<Context>().getSystemService(RoleManager::class.java)
    )

    @Test
    fun aUserWhoHoldsTheRoleIsSentToTheLauncher() {
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        roles.addHeldRole(RoleManager.ROLE_HOME)
        val activity = Robolectric.buildActivity(HomeRoleActivity::class.java).setup().get()
        assertEquals("easy.launcher.Launcher", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aUserWithoutTheRoleSeesTheAppBeforeTheRequest() {
        roles.addAvailableRole(RoleManager.ROLE_HOME)
        val controller = Robolectric.buildActivity(HomeRoleActivity::class.java).setup()
        val activity = controller.get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is FrameLayout)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        controller.destroy()
    }
}
