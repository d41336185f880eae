/*
 * Acts as a one-argument function whose kind picks the work. Kind 0 stores a permission map, and
 * kind 1 builds LauncherPrefs from the given Context's application context. Any other kind puts
 * "value" = "home_settings" into a mutable map and returns Unit.
 */
package easy.launcher.settings

import android.content.Context
import easy.launcher.welcome.AppPermissionsWelcomeFragmentStartMonitoringUsageStats

class SettingsFunction(
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        return when (this.kind) {

            0 -> AppPermissionsWelcomeFragmentStartMonitoringUsageStats.putPermission(value as Map<String, Boolean>)

            1 -> LauncherPrefs(
                (value as Context).applicationContext
            )

            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = value as MutableMap<String, Any?>
                map.put("value", "home_settings")
                Unit
            }

        }
    }

}
