/*
 * Adds developer options to a LauncherSettingsFragment each time it resumes, but only while the
 * owning SettingsActivity has developerMode on, so the check runs again on every resume.
 */
package easy.launcher.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import easy.launcher.settings.SettingsActivity.LauncherSettingsFragment

class LauncherFragmentLifecycleCallbacks(private val activity: SettingsActivity) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(
        fm: FragmentManager,
        f: Fragment
    ) {
        if (f is LauncherSettingsFragment && activity.developerMode) {
            f.addDeveloperOptions()
        }
    }
}
