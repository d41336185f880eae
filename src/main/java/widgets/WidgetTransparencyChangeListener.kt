package widgets

import android.app.Activity
import androidx.preference.Preference
import androidx.preference.SeekBarPreference

/**
 * The settings screen's widget transparency slider: the value is stored as it is (the home
 * screen's widgets read "workspace_widget_transparency" each time they draw).
 */
class WidgetTransparencyChangeListener(
    private val activity: Activity,
    private val preference: SeekBarPreference,
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean = true
}
