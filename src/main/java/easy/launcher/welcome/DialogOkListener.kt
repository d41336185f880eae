package easy.launcher.welcome

import android.content.DialogInterface

/**
 * The welcome screens' do-nothing-more callbacks: kind 0 is the OK button of a permission step's
 * "more info" dialog (it closes the dialog), kinds 1 and 2 those of the input method and home role
 * steps (the dialog closes itself); kind 3 is the wizard's app-open ad callback, which has nothing
 * to do because the wizard finishes on its next resume.
 */
class DialogOkListener(private val kind: Int) : DialogInterface.OnClickListener, () -> Unit {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) dialog.dismiss()
    }

    override fun invoke() = Unit
}
