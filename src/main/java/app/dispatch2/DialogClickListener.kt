package app.dispatch2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.preference.ListPreference
import app.util3.ToastUtils
import com.ralvolia.core.barcode.data.BarcodeEntity
import easy.launcher.qrscanner.fragment.main.FragmentChangeObserver
import easy.launcher.qrscanner.fragment.main.ScannerRecentsFragment

/**
 * Dialog button listener of the callers that pass the kind first. kind picks the branch:
 * 0 searches the store for the app named by first (second is the Context), 2 deletes the scanner
 * history's code given as second through the ScannerRecentsFragment given as first, 3 stores the
 * tapped row of the ListPreference given as second, any other kind only dismisses the dialog.
 */
class DialogClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : DialogInterface.OnClickListener {

    constructor(kind: Int) : this(kind, null, null)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val context = second as Context
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(first as String)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ToastUtils.startActivitySafely(context, intent)
            }
            2 -> {
                val fragment = first as ScannerRecentsFragment
                // deleteBarcode's LiveData runs the delete once it is observed; FragmentChangeObserver
                // kind 0 takes the number of rows it removed.
                fragment.barcodeViewModel.deleteBarcode(second as BarcodeEntity).observe(fragment.viewLifecycleOwner, FragmentChangeObserver(fragment, 0))
            }
            3 -> {
                val preference = second as ListPreference
                val value = preference.entryValues[which].toString()
                if (preference.callChangeListener(value)) {
                    preference.value = value
                }
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
