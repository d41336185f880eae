package chooser

import android.content.DialogInterface
import android.content.pm.ResolveInfo
import android.view.View

import databinding.EhsDialogActivityChooserBinding

// Shared show listener: mode 0 fills the activity chooser list; the other modes, AppLovin's dialog helper, are left out.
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
            else -> Unit
            /* Left out: the other kinds are AppLovin's own dialog show lambda; it calls the SDK's private
            synthetic lambda method (com.applovin.impl.v0_2.c), which no public API gives, and the SDK runs its own
            copy. Only ActivityChooser builds a ShowListener, with mode 0.
            else -> v0_2.c(
                target as v0_2,
                extra as AlertDialog,
                context as Activity,
                dialog,
            )
            */
        }
    }
}
