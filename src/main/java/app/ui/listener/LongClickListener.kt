/*
 * Handles long clicks for several screens, chosen by kind. A true result tells the view the long
 * click was consumed.
 */
package app.ui.listener

import android.view.View
import com.ralvolia.core.ui.preference.MaterialListPreference
import easy.launcher.settings.MruDebugActivity
import easy.launcher.settings.SettingsActivity
import navigation.ActivityLauncher

class LongClickListener(val target: Any, val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException for any other target. Returning false leaves
                // the long click unconsumed.
                target as MaterialListPreference
                false
            }
            1 -> {
                target as SettingsActivity.LauncherSettingsFragment
                // Opens the MRU debug screen from the fragment's activity.
                ActivityLauncher.launch(MruDebugActivity::class, target.requireActivity())
                true
            }
            else -> {
                val preference = target as easy.launcher.preference.MaterialListPreference
                // Returns true only when the preference has its own long-click listener. That
                // listener's result is ignored.
                preference.longClickListener?.let {
                    it.onLongClick(v)
                    true
                } ?: false
            }
        }
    }
}
