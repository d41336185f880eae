/*
 * Turns a settings entry into a share-and-copy action for one identifier string: a click sends
 * idValue to the share sheet and also puts it on the clipboard, under a label chosen by kind.
 */
package easy.launcher.settings

import androidx.preference.Preference
import easy.launcher.settings.SettingsActivity.LauncherSettingsFragment

class CopyIdClickListener(
    private val fragment: LauncherSettingsFragment,
    private val idValue: String,
    private val kind: Int
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Kind 0 labels the clip "User ID", kind 1 "Advertising ID", and any other value takes the
        // last label. The branches differ only in that label; each shares before copying and
        // returns true to mark the click handled.
        return when (kind) {
            0 -> {
                SettingsActivity.shareText(fragment.settingsActivity(), idValue)
                SettingsActivity.copyToClipboard(
                    fragment.settingsActivity(),
                    "User ID",
                    idValue
                )
                true
            }
            1 -> {
                SettingsActivity.shareText(fragment.settingsActivity(), idValue)
                SettingsActivity.copyToClipboard(
                    fragment.settingsActivity(),
                    "Advertising ID",
                    idValue
                )
                true
            }
            else -> {
                SettingsActivity.shareText(fragment.settingsActivity(), idValue)
                SettingsActivity.copyToClipboard(
                    fragment.settingsActivity(),
                    "Braze Device ID",
                    idValue
                )
                true
            }
        }
    }
}
