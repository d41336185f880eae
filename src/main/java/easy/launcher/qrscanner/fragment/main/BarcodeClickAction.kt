/*
 * Runs one of two click outcomes for a stored barcode, chosen by kind. Kind 0 opens
 * ScannerResultActivity with a LambdaDispatcher built from the barcode. Any other kind shows a
 * delete confirmation dialog, and its OK button hands the fragment and barcode to
 * DialogClickListener.
 */
package easy.launcher.qrscanner.fragment.main

import android.view.View
import app.di.LambdaDispatcher
import app.dispatch2.DialogClickListener
import easy.launcher.welcome.DialogOkListener
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import easy.launcher.qrscanner.ScannerResultActivity
import navigation.ActivityLauncher
import qrscanner.R

class BarcodeClickAction(private val fragment: ScannerRecentsFragment, private val view: View, private val barcode: BarcodeEntity, private val kind: Int) : () -> Unit {
    /**
     * Must run while the fragment is attached, because requireActivity throws otherwise.
     */
    override fun invoke() {
        when (kind) {
            0 -> ActivityLauncher.launch(ScannerResultActivity::class, fragment.requireActivity(), LambdaDispatcher(barcode, 28))
            else -> MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle(fragment.getString(R.string.scanner_delete_barcode_title))
                .setMessage(fragment.getString(R.string.scanner_delete_barcode_messge))
                .setNegativeButton(android.R.string.cancel, DialogOkListener(2))
                .setPositiveButton(android.R.string.ok, DialogClickListener(2, fragment, barcode))
                .create().show()
        }
    }
}
