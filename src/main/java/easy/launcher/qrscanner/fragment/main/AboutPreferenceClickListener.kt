/*
 * Runs one of three actions when an about-screen entry is tapped, picked by the index fixed at
 * construction. Index 0 opens the AboutLibraries screen over the fragment's activity, index 1
 * opens the terms page through ACTION_VIEW, and any other index opens the privacy page.
 */
package easy.launcher.qrscanner.fragment.main

import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import com.mikepenz.aboutlibraries.LibsBuilder

class AboutPreferenceClickListener(
    val fragment: AboutPreferenceFragment,
    val index: Int
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        return when (this.index) {
            0 -> {
                LibsBuilder()
                    .withAboutIconShown(true)
                    .withAboutVersionShown(true)
                    .withShowLoadingProgress(true)
                    .withSearchEnabled(true)
                    .start(this.fragment.requireActivity())
                // Returning true marks the click as handled, and every branch does so.
                true
            }
            1 -> {
                this.fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/terms.html")))
                true
            }
            else -> {
                this.fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy.html")))
                true
            }
        }
    }
}
