package chooser

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ResolveInfo
import android.view.View

import com.applovin.impl.v0_2

import databinding.EhsDialogActivityChooserBinding

// Shared show listener: mode 0 fills the activity chooser list, other modes forward to the AppLovin dialog helper.
class ShowListener(
    val target: Any,
    val mode: Int,
    val extra: Any,
    val context: Any
) : DialogInterface.OnShowListener {
    /**
     * mode decides how the untyped fields are cast, so a mode paired with fields of the wrong type
     * throws ClassCastException when the dialog shows.
     */
    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                val binding = target as EhsDialogActivityChooserBinding
                // The list is filled only once the dialog is shown, so the progress bar stays
                // visible until then.
                binding.progressBar.visibility = View.GONE
                (extra as ActivityChooser).callbacks.submitList(
                    ArrayList((context as List<ResolveInfo>).map { info ->
                        ResolveItem(info)
                    })
                )
            }
            else -> v0_2.c(
                target as v0_2,
                extra as AlertDialog,
                context as Activity,
                dialog,
            )
        }
    }
}
