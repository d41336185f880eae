/*
 * Fakes the package manager's answer for the home intent and checks how AppUtils reads it. The
 * package "android" counts as no home launcher, giving null and not default. The app's own package
 * is returned and makes it the default launcher.
 */
package util

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Registers one activity, named after the package, as resolving the home intent.
     */
    private fun setHome(packageName: String) {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val activity = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Home" }
        shadowOf(app.packageManager).addResolveInfoForIntent(home, ResolveInfo().apply { activityInfo = activity })
    }

    @Test
    fun theSystemChooserCountsAsNoHomeApp() {
        // "android" stands for the system's chooser, which resolves home when no home app is
        // picked.
        setHome("android")
        assertNull(AppUtils.getHomeLauncherPackage(app))
        assertFalse(AppUtils.isDefaultLauncher(app))
    }

    @Test
    fun theAppIsDefaultWhenItResolvesHome() {
        setHome(app.packageName)
        assertEquals(app.packageName, AppUtils.getHomeLauncherPackage(app))
        assertTrue(AppUtils.isDefaultLauncher(app))
    }
}
