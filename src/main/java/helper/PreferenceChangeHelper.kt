package helper

import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat

/**
 * Rebinds the rows of the activity's preference screens, so that rows whose state changed behind
 * their back (a purchase) show it.
 */
class PreferenceChangeHelper(private val activity: FragmentActivity) {

    fun notifyChanged() {
        activity.supportFragmentManager.fragments
            .filterIsInstance<PreferenceFragmentCompat>()
            .forEach { it.listView?.adapter?.notifyDataSetChanged() }
    }
}
