package easy.launcher.settings

import controllers.SettingsController

import easy.launcher.R

import ui.getSettingsStore

class SettingsProvider(
    val activity: SettingsActivity,
    val kind: Int
) : Function0<Any> {
    /**
     * Kind 0 returns the fragment in the container, and the cast throws if it is missing or of
     * another type. Other kinds build a new controller on each call.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            this.activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsActivity.LauncherSettingsFragment
        }

        else -> {
            SettingsController(this.activity, this.activity.getSettingsStore())
        }
    }
}
