/*
 * Checks or stores the password kept under the "pref_hidden_apps_password" launcher setting,
 * choosing between the two by mode, for the hidden-apps password dialog.
 */
package easy.launcher.allapps.hiddenapps

import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import easy.launcher.R
import prefs.getLauncherSettings

// Mode 0 checks the entered password for a HiddenAppsActivity; other modes store a new password from the dialog
class PasswordDialogCallback(val target: Any, val mode: Int) :
    (HiddenAppsPasswordDialogFragment, String) -> Unit {

    override fun invoke(dialog: HiddenAppsPasswordDialogFragment, password: String) {
        when (mode) {
            0 -> {
                // The cast throws unless mode 0 comes with a HiddenAppsActivity target.
                val activity = target as HiddenAppsActivity
                if (activity.getLauncherSettings().get("pref_hidden_apps_password", "") == password) {
                    // The delayed transition must start before the visibility change so that
                    // revealing the root view is animated.
                    activity.binding?.root?.let { TransitionManager.beginDelayedTransition(it as ViewGroup, null) }
                    activity.binding?.root?.visibility = View.VISIBLE
                    dialog.dismiss()
                } else {
                    // On a mismatch the dialog stays open, shows the invalid-password subtitle and
                    // clears the input for another try.
                    dialog.binding?.title?.setText(dialog.getString(R.string.hidden_apps_enter_password_title))
                    dialog.binding?.subtitle?.setText(dialog.getString(R.string.hidden_apps_invalid_password_subtitle))
                    dialog.binding?.input?.setText("")
                }
            }
            else -> {
                // requireActivity throws if the fragment is not attached. The password is saved
                // under the same key that mode 0 checks, and then the dialog closes.
                val activity = (target as HiddenAppsPasswordDialogFragment).requireActivity()
                activity.getLauncherSettings().put("pref_hidden_apps_password", password)
                dialog.dismiss()
            }
        }
    }
}
