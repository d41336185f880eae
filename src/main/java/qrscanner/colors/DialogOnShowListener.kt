package qrscanner.colors

import android.app.Dialog
import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the colours sheet fully when its dialog shows, so the preview and both colour bars are in
 * view without dragging.
 */
class DialogOnShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
