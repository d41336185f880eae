/*
 * Installs two dialers that both resolve ACTION_DIAL through Robolectric's package manager shadow.
 * The test calls b_2.H for the "hotseat_phone" slot, taps the second row of the dialog that
 * appears, and then checks both the callback's result and what b_2.E returns for that slot. It
 * also expects null from b_2.E for a slot with no stored choice, and again once the chosen package
 * no longer resolves the intent.
 */
package android.support.v4.media.session

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PreferredAppTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:"))

    /**
     * Registers a ResolveInfo for the dial intent and also installs a matching package, so both
     * the intent query and the package lookup find the app. The activity's name is the package
     * name plus ".Dial".
     */
    private fun addDialer(packageName: String) {
        val activity = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.Dial"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = activity })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = activity.applicationInfo
        })
    }

    @Test
    fun theChosenDialerIsStoredUnderTheSlotsKeyAndReadBackWhileItHandlesTheIntent() {
        addDialer("com.example.dialer")
        addDialer("com.example.other")
        // The themed wrapper gives the dialog an AppCompat-derived theme, which appcompat's
        // AlertDialog requires.
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        var chosen: ActivityInfo? = null

        b_2.H(context, "hotseat_phone", "Phone", dial) { chosen = it }
        // Runs whatever is queued on the main looper before the latest dialog is read.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Row index 1 is the second dialer added, com.example.other, which the assertions below
        // expect.
        dialog.listView.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()

        assertEquals("com.example.other", chosen!!.packageName)
        assertEquals("com.example.other", b_2.E(app, dial, "hotseat_phone")!!.packageName)
        // A slot without a stored choice, and a choice the intent no longer reaches, give no app.
        assertNull(b_2.E(app, dial, "hotseat_browser"))
        // Only the resolve info is removed and the package stays installed, so the null that
        // follows comes from the intent no longer reaching the app.
        shadowOf(app.packageManager).removeResolveInfosForIntent(dial, "com.example.other")
        assertNull(b_2.E(app, dial, "hotseat_phone"))
    }
}
