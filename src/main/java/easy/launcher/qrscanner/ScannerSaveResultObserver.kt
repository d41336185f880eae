/*
 * Reacts to the outcome of saving a code image, which arrives as a Result holding the saved Uri.
 * Mode 0 opens a share chooser, attaching the image when a Uri exists and always adding the
 * barcode text. Any other mode logs a failure and, on success, offers a dialog to open the saved
 * image.
 */
package easy.launcher.qrscanner

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import intents.startChooser
import app.resources14.StringResources
import timber.log.Timber
import app.util3.ToastUtils

class ScannerSaveResultObserver(val activity: ScannerResultActivity, val mode: Int) : Observer<Result<Uri?>?> {
    override fun onChanged(value: Result<Uri?>?) {
        when (mode) {
            0 -> {
                // Shares the saved image when available, otherwise only the barcode text
                val shareIntent = Intent(Intent.ACTION_SEND)
                // A null value, a failed Result or a null Uri all fall back to sharing plain text.
                val uri = value?.getOrNull()
                if (uri != null) {
                    shareIntent.setType("image/jpeg")
                    // The read-permission flag lets the receiving app open the content Uri.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    if (shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) == null) {
                        shareIntent.setType("text/plain")
                    }
                } else {
                    shareIntent.setType("text/plain")
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.barcodeEntity.content)
                activity.startChooser(shareIntent)
            }
            else -> {
                if (value != null) {
                    val error = value.exceptionOrNull()
                    if (error != null) {
                        Timber.e(error, "Failed to save QR code")
                        if (ToastUtils.showToast(activity, StringResources.toast_an_error_occurred) != null) return
                    }
                }
                // Nothing more is shown when there is no value, the save failed or no Uri came
                // back.
                val uri = value?.getOrNull() ?: return
                MaterialAlertDialogBuilder(activity)
                    .setTitle(StringResources.scanner_toast_saved_to_gallery)
                    .setNeutralButton(StringResources.action_open, ImageOpenClickListener(activity, uri))
                    .setPositiveButton(android.R.string.ok, null)
                    .create().show()
            }
        }
    }
}
