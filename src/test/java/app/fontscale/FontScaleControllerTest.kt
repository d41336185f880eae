/*
 * Checks that FontScaleController reads the app's own font-scale preference, recreates the
 * activity once that value has changed since its context was wrapped, and multiplies it into the
 * system font scale. RecordingActivity counts recreate calls instead of rebuilding, so the count
 * shows how often the controller asked.
 */
package app.fontscale

import android.app.Activity
import android.provider.Settings
import app.preferences.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontScaleControllerTest {

    class RecordingActivity : Activity() {
        /**
         * Counts calls to recreate without rebuilding the activity, so each request is visible and
         * the instance under test stays the same.
         */
        var recreated = 0
        override fun recreate() {
            recreated++
        }
    }

    private val activity = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
    private val key = activity.getString(settings.R.string.pref_key_accessibility_font_scale)

    @Test
    fun aChangedAppFontScaleRecreatesTheActivity() {
        val controller = FontScaleController(activity)
        // wrapContext is called before applyIfChanged; with no preference change in between,
        // applyIfChanged returns false and nothing is recreated.
        controller.wrapContext(activity)
        assertFalse(controller.applyIfChanged())
        assertEquals(0, activity.recreated)

        PreferenceStore.getInstance(activity).put(key, "1.3", true)
        assertTrue(controller.applyIfChanged())
        assertEquals(1, activity.recreated)
    }

    @Test
    fun theAppScaleMultipliesTheSystemScale() {
        PreferenceStore.getInstance(activity).put(key, "1.2", true)
        Settings.System.putFloat(activity.contentResolver, Settings.System.FONT_SCALE, 1.15f)
        val wrapper = FontScaleController(activity).wrapContext(activity)
        // 1.2 from the preference times 1.15 from the system setting gives 1.38, checked to within
        // 0.001.
        assertEquals(1.38f, wrapper.fontScale, 0.001f)
    }
}
