/*
 * Checks the phone slot of HotseatShortcutsPreference. Two dialer apps are registered as
 * ACTION_DIAL handlers, the stored phone choice points at the first one, and the preference is
 * bound to an inflated row. The slot then shows the stored app's label in brackets. Clicking the
 * slot opens a dialog listing the dialers, and picking position 1 changes the slot to the other
 * dialer's label.
 */
package easy.launcher.settings

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.preference.PreferenceViewHolder
import androidx.test.core.app.ApplicationProvider
import easy.launcher.IdRes
import easy.launcher.R
import org.junit.Assert.assertEquals
import prefs.getLauncherSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HotseatShortcutsPreferenceTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun addDialer(packageName: String, label: String) {
        // nonLocalizedLabel lets the label load without any string resource.
        val application = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        val activity = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.Dial"
            nonLocalizedLabel = label
            applicationInfo = application
        }
        // The resolve info is registered under ACTION_DIAL with the default category. The dialog
        // can only list apps found through this registration.
        val dial = Intent(Intent.ACTION_DIAL).addCategory(Intent.CATEGORY_DEFAULT)
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = activity })
        // installPackage makes each package count as installed, not just resolvable.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = application
        })
    }

    @Test
    fun thePhoneSlotShowsTheStoredAppAndTheAppChosenOnClick() {
        addDialer("com.example.dialer", "Dialer")
        addDialer("com.example.other", "Other dialer")
        // The stored value is the flattened package/activity form of a ComponentName.
        app.getLauncherSettings().put("preferred_apps_phone", "com.example.dialer/com.example.dialer.Dial")
        // The row is inflated under a Material Components theme.
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val row = LayoutInflater.from(context).inflate(R.layout.preference_hotseat_shortcuts, null)
        val preference = HotseatShortcutsPreference(context, null)

        // createInstanceForTests wraps the row so that onBindViewHolder can fill it outside a
        // RecyclerView.
        preference.onBindViewHolder(PreferenceViewHolder.createInstanceForTests(row))
        val phone = row.findViewById<android.view.View>(R.id.phone_layout)!!
        assertEquals("(Dialer)", phone.findViewById<TextView>(IdRes.value)!!.text.toString())

        phone.performClick()
        // Idling lets the dialog appear. The idle after the pick lets the row update.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()

        assertEquals("(Other dialer)", phone.findViewById<TextView>(IdRes.value)!!.text.toString())
    }
}
