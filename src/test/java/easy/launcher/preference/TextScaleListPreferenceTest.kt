/*
 * Stores "1.15" under accessibility_font_scale, inflates the launcher settings and opens the
 * TextScaleListPreference's dialog. It checks that the list uses ChoiceListAdapter, shows four
 * size labels in order and has the stored size checked.
 */
package easy.launcher.preference

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import adapter.ChoiceListAdapter
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The settings' text-size row opens a dialog that lists the sizes with the stored one checked. */
@RunWith(RobolectricTestRunner::class)
class TextScaleListPreferenceTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theDialogChecksTheStoredSize() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.setTheme(R.style.Theme_EasyLauncher)
        val manager = PreferenceManager(app)
        // commit writes synchronously, so the value is in place before inflation loads it into the
        // preference.
        manager.sharedPreferences!!.edit().putString("accessibility_font_scale", "1.15").commit()
        val screen = manager.inflateFromResource(app, R.xml.launcher_settings_main, null)
        val preference = screen.findPreference<TextScaleListPreference>("accessibility_font_scale")!!

        preference.performClick()

        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertTrue(list.adapter is ChoiceListAdapter)
        assertEquals(listOf("Small", "Default", "Large", "Largest"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Position 2 is "Large", so the stored "1.15" matches the third entry value.
        assertEquals(2, list.checkedItemPosition)
    }
}
