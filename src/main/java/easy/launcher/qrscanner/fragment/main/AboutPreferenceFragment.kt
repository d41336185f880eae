/*
 * Builds the about screen from an XML preference resource and gives three entries a shared click
 * listener class with indices 0, 1 and 2. It also shows the app's version name as the summary of
 * the version entry.
 */
package easy.launcher.qrscanner.fragment.main

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.resources14.XmlIds
import app.util3.ToastUtils

class AboutPreferenceFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(XmlIds.qr_preferences)

        // The safe call means a key that is absent from the resource just skips its listener
        // instead of throwing.
        findPreference<Preference?>("qr_about_licenses")?.setOnPreferenceClickListener(AboutPreferenceClickListener(this, 0))
        findPreference<Preference?>("qr_about_terms")?.setOnPreferenceClickListener(AboutPreferenceClickListener(this, 1))
        findPreference<Preference?>("qr_about_privacy")?.setOnPreferenceClickListener(AboutPreferenceClickListener(this, 2))
        findPreference<Preference?>("qr_about_version")?.summary = ToastUtils.getVersionName(requireActivity())
    }
}
