/*
 * Applies state changes to SettingsActivity: kind 0 replaces any showing toast with one for the
 * given string resource, and other kinds store the donate flag.
 */
package easy.launcher.settings

import easy.launcher.R

import app.util3.ToastUtils

class SettingsStateCallback(
    val activity: SettingsActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val i = p1 as Int?
                this.activity.toast?.cancel()
                this.activity.toast = ToastUtils.showToast(activity, i!!)
                // Only the thank-you message also notifies preference listeners of a change.
                if (i == R.string.message_thank_you) {
                    this.activity.prefChangeHelper.notifyChanged()
                }
            }

            else -> {
                // The menu is rebuilt to reflect the new visibility.
                this.activity.donateVisible = p1 as Boolean
                this.activity.invalidateOptionsMenu()
            }
        }
    }
}
