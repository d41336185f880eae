/*
 * Tests the helpers grouped under ToastUtils: permission checks, starting an activity that may not
 * exist, showing a toast, reading night mode, and reading preferences under three names. The tests
 * use Robolectric shadows on the application to grant permissions, make starts of missing
 * activities fail, capture toasts and set the night qualifier.
 */
package app.util3

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun hasPermissionsNeedsEveryPermissionGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(ToastUtils.hasPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION))
        // With only coarse location granted, hasPermissions is false, because one missing
        // permission fails the whole check.
        assertFalse(
            ToastUtils.hasPermissions(
                app, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(
            ToastUtils.hasPermissions(
                app, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            )
        )
    }

    @Test
    fun startActivitySafelyTurnsAMissingActivityIntoAFailure() {
        // With activity checking on, Robolectric fails a start whose intent no activity can
        // handle, as a device would.
        shadowOf(app).checkActivities(true)
        val result = ToastUtils.startActivitySafely(app, Intent("no.such.ACTION").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // The failed start comes back as a failed Result instead of a thrown exception.
        assertTrue(result.isFailure)
    }

    @Test
    fun showToastShowsTheTextAndReturnsTheToast() {
        val toast = ToastUtils.showToast(app, "Copied")
        assertEquals(toast, ShadowToast.getLatestToast())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeIsReadFromTheConfiguration() {
        // The night qualifier sets the night bits of uiMode. Checking that first gives the
        // helpers' answers a known cause.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertTrue(ToastUtils.isDarkMode(app))
        assertFalse(ToastUtils.isLightTheme(app))
    }

    @Test
    fun braze_device_idWrittenThroughOnePreferenceNameIsReadThroughTheOthers() {
        // commit writes right away, so a value stored through getPreferences must already be
        // readable through prefs and through preferences.
        ToastUtils.getPreferences(app).edit().putString("braze_device_id", "d1").commit()
        assertEquals("d1", ToastUtils.prefs(app).getString("braze_device_id", null))
        assertEquals("d1", ToastUtils.preferences(app).getString("braze_device_id", null))
    }
}
