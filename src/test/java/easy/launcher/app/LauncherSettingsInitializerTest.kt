/*
 * Confirms that the manifest gives LauncherSettingsInitializer to androidx.startup's
 * InitializationProvider. It then wipes the stored settings, runs the initializer by hand and
 * checks that two defaults from the settings XML were written.
 */
package easy.launcher.app

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.preference.PreferenceManager
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The program's start-up (the manifest's startup provider) writes the settings XML's defaults. */
@RunWith(RobolectricTestRunner::class)
class LauncherSettingsInitializerTest {

    /**
     * Koin's global context outlives a test, so it is stopped here to let the next test start its
     * own.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theStartUpWritesTheSettingsDefaults() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val startup = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        // androidx.startup discovers initializers through provider meta-data entries whose value
        // is "androidx.startup".
        assertEquals("androidx.startup", startup.metaData.getString(LauncherSettingsInitializer::class.java.name))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().clear().commit()
        // PreferenceManager keeps a separate record that defaults were already applied. This
        // record is cleared along with the preferences, so a run that consults it still writes the
        // defaults.
        app.getSharedPreferences(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE).edit().clear().commit()

        LauncherSettingsInitializer().create(app)

        assertEquals("MOST_RECENTLY_USED", prefs.getString("workspace_mru_mode", null))
        assertEquals("1.0", prefs.getString("accessibility_font_scale", null))
    }
}
