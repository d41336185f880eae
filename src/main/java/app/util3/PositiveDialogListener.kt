package app.util3

import android.content.DialogInterface

/**
 * Dialog button listener. Kind 2 runs the action it was given; every other kind closes the dialog.
 */
class PositiveDialogListener(val target: Any?, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            2 -> (target as () -> Any?).invoke()
            else -> dialog.dismiss()
        }
    }
}
