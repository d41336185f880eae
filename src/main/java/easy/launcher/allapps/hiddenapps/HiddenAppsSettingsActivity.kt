/*
 * Settings screen for hidden apps: a toolbar activity that finishes on up and hosts a nested
 * preference fragment. The fragment loads the hidden-apps preferences and attaches a change
 * listener to the use-password switch, whose key HiddenAppsActivity reads. It also holds a
 * password dialog reference and dismisses it when destroyed.
 */
package easy.launcher.allapps.hiddenapps

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.res2.BaseLocaleActivity
import app.binding.ToolbarBinding
import app.callbacks2.CallbackDispatcher
import easy.launcher.LayoutRes
import easy.launcher.ResourceIds

class HiddenAppsSettingsActivity : BaseLocaleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ToolbarBinding>(
                this,
                LayoutRes.activity_hidden_apps_settings
            )
        binding.setLifecycleOwner(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    class HiddenAppsSettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(ResourceIds.hidden_apps_settings, rootKey)
            // The key that HiddenAppsActivity reads in onStart and onResume to decide whether to
            // gate the list.
            val pref = findPreference<SwitchPreferenceCompat>("pref_hidden_apps_use_password")
            if (pref != null) {
                // The listener is attached only when the preference exists in the loaded resource.
                pref.onPreferenceChangeListener = CallbackDispatcher(23, this, pref)
            }
        }

        var passwordDialog: HiddenAppsPasswordDialogFragment? = null

        override fun onDestroy() {
            super.onDestroy()
            // Dismissing with state loss allowed avoids an exception when the state has already
            // been saved.
            passwordDialog?.dismissAllowingStateLoss()
            passwordDialog = null
        }
    }
}
