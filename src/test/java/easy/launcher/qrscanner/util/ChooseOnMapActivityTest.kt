/*
 * Checks that ChooseOnMapActivity, with no marker placed, finishes with RESULT_CANCELED when its
 * done item is tapped. Before the activity is built, Play services' cached static checks are
 * cleared by reflection so that this test's package manager and manifest are the ones seen.
 */
package easy.launcher.qrscanner.util

import android.app.Activity
import app.resources14.ViewIds
import com.google.android.gms.common.wrappers.Wrappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseOnMapActivityTest {

    @Test
    fun doneWithoutMarkerFinishesWithoutAPoint() {
        // Called before buildActivity so the cleared state is already in place when the activity
        // is created.
        forgetPlayServicesChecks()
        val activity = Robolectric.buildActivity(ChooseOnMapActivity::class.java).setup().get()
        val shadow = shadowOf(activity)

        // No marker has been placed, so done has no point to hand back.
        shadow.clickMenuItem(ViewIds.item_done)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
    }

    /** Play services keeps the first test's package manager and manifest check for the whole JVM. */
    private fun forgetPlayServicesChecks() {
        val wrappers = Wrappers::class.java
        // zzb is static and read with a null receiver; its zza field is then set to null on the
        // object it holds.
        val holder = wrappers.getDeclaredField("zzb").apply { isAccessible = true }.get(null)
        wrappers.getDeclaredField("zza").apply { isAccessible = true }.set(holder, null)
        Class.forName("com.google.android.gms.common.internal.zzae").getDeclaredField("zzb")
            .apply { isAccessible = true }.setBoolean(null, false)
    }
}
