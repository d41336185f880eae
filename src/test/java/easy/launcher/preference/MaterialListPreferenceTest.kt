/*
 * Checks that a list preference stores nothing that its change listener refuses. The first test
 * covers the launcher's MaterialListPreference inflated from the settings XML, and the second the
 * shared library class built in code. Each test installs a listener that records the offered value
 * and returns false, opens the dialog with performClick and clicks one row of the latest
 * AlertDialog. It then compares the recorded offer with what the preference and SharedPreferences
 * hold. stopKoin after each test clears the global Koin context, so the next test's application
 * can start its own.
 */
package easy.launcher.preference

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The settings' list rows offer a picked entry to their change listener before storing it. */
@RunWith(RobolectricTestRunner::class)
class MaterialListPreferenceTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun anEntryThatTheChangeListenerRefusesIsNotStored() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The app theme is set before inflating, so the rows and the dialog they open resolve the
        // launcher's theme attributes.
        app.setTheme(R.style.Theme_EasyLauncher)
        val manager = PreferenceManager(app)
        val screen = manager.inflateFromResource(app, R.xml.launcher_settings_main, null)
        val preference = screen.findPreference<MaterialListPreference>("workspace_clock_alignment")!!
        val offered = mutableListOf<Any?>()
        // Returning false refuses every change, while offered records each value the dialog passed
        // to the listener.
        preference.setOnPreferenceChangeListener { _, value -> offered += value; false }

        // Clicking the row opens its choice dialog; the row at position 0 is then clicked in that
        // dialog's list.
        preference.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)

        // Row 0 offers "START", yet both the preference and the shared preferences still report
        // "CENTER", so the refused value was never written.
        assertEquals(listOf<Any?>("START"), offered)
        assertEquals("CENTER", preference.value)
        assertEquals("CENTER", manager.sharedPreferences!!.getString("workspace_clock_alignment", null))
    }

    @Test
    fun theSharedListRowAlsoStoresNoEntryThatItsChangeListenerRefuses() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.setTheme(R.style.Theme_EasyLauncher)
        val manager = PreferenceManager(app)
        val screen = manager.createPreferenceScreen(app)
        // The shared class has no XML here, so its key, entries and entryValues are set in code;
        // clicking row 1 therefore offers "2".
        val preference = com.ralvolia.core.ui.preference.MaterialListPreference(app, null).apply {
            key = "shared_list"
            entries = arrayOf("One", "Two")
            entryValues = arrayOf("1", "2")
        }
        screen.addPreference(preference)
        val offered = mutableListOf<Any?>()
        preference.setOnPreferenceChangeListener { _, value -> offered += value; false }

        preference.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)

        assertEquals(listOf<Any?>("2"), offered)
        // The key is absent entirely: nothing was stored before, and the refused value was
        // dropped.
        assertFalse(manager.sharedPreferences!!.contains("shared_list"))
    }
}
