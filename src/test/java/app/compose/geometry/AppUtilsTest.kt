/*
 * Checks AppUtils' default-launcher checks and its package lookups against Robolectric's shadow
 * package manager. setDefaultHome registers a named activity with a MAIN, HOME and DEFAULT intent
 * filter, so HOME intents can resolve to it. Removing that activity again lets HOME resolve to the
 * app's own home activity from the manifest. The lookups must give null for unknown packages and
 * real data once an activity is registered.
 */
package app.compose.geometry

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The component name is the package followed by .Home; the activity is added only if not
     * already present, and then given its HOME filter.
     */
    private fun setDefaultHome(packageName: String) {
        val home = ComponentName(packageName, "$packageName.Home")
        val filter = IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(home)
            addIntentFilterForActivity(home, filter)
        }
    }

    @Test
    fun thisAppIsTheDefaultLauncherOnlyWhenHomeResolvesToIt() {
        // The app's own home activity is in the manifest: another home app is chosen first, then
        // removed, and HOME resolves to the app's own.
        setDefaultHome("com.example.otherhome")
        // With the other home app registered first, HOME resolves to it, so this app is not the
        // default.
        assertFalse(AppUtils.isDefaultLauncher(context))
        shadowOf(context.packageManager).removeActivity(ComponentName("com.example.otherhome", "com.example.otherhome.Home"))
        assertTrue(AppUtils.isDefaultLauncher(context))
        // isDefaultPackage agrees once HOME resolves to the app's own package.
        assertTrue(AppUtils.isDefaultPackage(context))
    }

    @Test
    fun anotherHomeAppIsNotThisOne() {
        setDefaultHome("com.example.otherhome")
        assertFalse(AppUtils.isDefaultLauncher(context))
    }

    @Test
    fun missingAppsGiveNullLookups() {
        // Unknown packages and components give null instead of throwing.
        assertNull(AppUtils.getAppLabel(context.packageManager, "com.example.missing"))
        assertNull(AppUtils.getActivityInfo(context.packageManager, ComponentName("com.example.missing", "A")))
        setDefaultHome("com.example.otherhome")
        // Once registered, the component's activity info reports its package name.
        assertEquals("com.example.otherhome", AppUtils.getActivityInfo(context.packageManager, ComponentName("com.example.otherhome", "com.example.otherhome.Home"))!!.packageName)
    }
}
