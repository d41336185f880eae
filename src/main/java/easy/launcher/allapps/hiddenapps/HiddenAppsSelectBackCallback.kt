package easy.launcher.allapps.hiddenapps

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import easy.launcher.SpokenEmojiIds

/**
 * Back on the hidden-apps picker: with nothing selected it just closes; with a selection it asks
 * whether to discard it (HiddenAppsSelectDialogListener kind 0) or hand it back (kind 1).
 */
class HiddenAppsSelectBackCallback(val activity: HiddenAppsSelectActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.getSelectedPackages().isEmpty()) {
            activity.finish()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(SpokenEmojiIds.discard_changes)
            .setPositiveButton(SpokenEmojiIds.done, HiddenAppsSelectDialogListener(activity, 1))
            .setNegativeButton(SpokenEmojiIds.discard, HiddenAppsSelectDialogListener(activity, 0))
            .show()
    }
}
