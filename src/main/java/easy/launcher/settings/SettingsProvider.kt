package easy.launcher.settings

import app.ime.check.ImeEnabledHandler
import app.util3.ToastUtils

import easy.launcher.R

class SettingsProvider(
    val activity: SettingsActivity,
    val kind: Int
) : Function0<Any> {
    /**
     * Kind 0 returns the fragment in the container, and the cast throws if it is missing or of
     * another type. Other kinds build a new ImeEnabledHandler (it polls until the input method is
     * enabled, then brings the screen back) on each call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            this.activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsActivity.LauncherSettingsFragment
        }

        else -> {
            ImeEnabledHandler(this.activity, ToastUtils.getInputMethodManager(this.activity))
        }
    }
}
