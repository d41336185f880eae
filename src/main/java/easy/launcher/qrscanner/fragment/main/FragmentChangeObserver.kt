/*
 * One observer class serves two screens. Both the value type and the target type follow kind, so a
 * mismatched pairing fails its casts at the first change.
 */
package easy.launcher.qrscanner.fragment.main

import androidx.lifecycle.Observer
import app.ui.listener.DialogClickListener
import app.util3.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import easy.launcher.settings.DismissClickListener
import easy.launcher.settings.SettingsActivity
import qrscanner.R

// kind 0: deletion result in the recents screen; otherwise: donation price for the settings screen
class FragmentChangeObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = when (kind) {
        0 -> {
            // A null value, or any number other than 1, passes through silently; only 1 raises the
            // deleted-barcode toast.
            val v = value as Int?
            if (v == 1) {
                val f = target as ScannerRecentsFragment
                ToastUtils.show(f.requireActivity(), f.getString(R.string.scanner_toast_barcode_deleted))
            }
            // Each branch yields Unit, so the when expression matches onChanged's return type.
            Unit
        }
        else -> {
            // Here value must be a non-null String, and it is put into the OK label: "1.99" gives
            // the localized OK text followed by " (1.99)".
            val v = value as String
            val settingsActivity = target as SettingsActivity
            MaterialAlertDialogBuilder(settingsActivity).setTitle("Donate to the developer")
                .setMessage("Help support Easy Homescreen by making a donation.")
                .setNegativeButton(android.R.string.cancel, DismissClickListener())
                .setPositiveButton(
                    (settingsActivity.getString(android.R.string.ok) + " (" + v + ")"), DialogClickListener(settingsActivity,
                        6)
                )
                .create().show()
            Unit
        }
    }
}
