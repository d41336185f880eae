/*
 * Checks HomeRoleManager against the shadowed RoleManager and PackageManager. The role reads as
 * available but not held until the shadow marks it held, and the request intent carries
 * ACTION_REQUEST_ROLE. logRoleState stores "false" or "true" under sad.last_state in
 * PreferenceStore, depending on which home activity the resolver picks.
 */
package easy.launcher.role

import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Asking to be the default home app: the role's state as the role manager and the home resolver tell it. */
@RunWith(RobolectricTestRunner::class)
class HomeRoleManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val roleManager = context.getSystemService(RoleManager::class.java)

    @Test
    fun roleIsHeldOnlyOnceTheRoleManagerGrantsIt() {
        // Only available, so isRoleHeld stays false until addHeldRole below.
        shadowOf(roleManager).addAvailableRole(RoleManager.ROLE_HOME)
        val manager = HomeRoleManager(context)
        assertTrue(manager.isRoleAvailable())
        assertFalse(manager.isRoleHeld())
        // Only the intent's action is checked here, not what the false argument changes.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, manager.createRoleRequestIntent(false).action)

        shadowOf(roleManager).addHeldRole(RoleManager.ROLE_HOME)
        // The same manager now reports the role held, so the state is asked of the role manager on
        // each call.
        assertTrue(manager.isRoleHeld())
    }

    @Test
    fun logRoleStateStoresWhetherThisAppIsTheHomeApp() {
        // The app's own home activity is in the manifest: another home app is the default first.
        val otherHome = ComponentName("com.example.otherhome", "com.example.otherhome.Home")
        // An outside activity with a MAIN/HOME/DEFAULT filter becomes the home the resolver
        // chooses, so the first stored state is false.
        shadowOf(context.packageManager).addActivityIfNotPresent(otherHome)
        shadowOf(context.packageManager).addIntentFilterForActivity(otherHome, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        val manager = HomeRoleManager(context)
        manager.logRoleState()
        // The state is stored as a string and read back with a null default.
        assertEquals("false", PreferenceStore.getInstance(context).get("sad.last_state", null as String?))

        // A resolve result in this app's own package, added for the home intent, makes the second
        // logRoleState store true.
        val home = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = context.packageName; name = "Home" }
        }
        shadowOf(context.packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home)
        manager.logRoleState()
        // The same key now reads "true", so each logRoleState call overwrites the value before it.
        assertEquals("true", PreferenceStore.getInstance(context).get("sad.last_state", null as String?))
    }
}
