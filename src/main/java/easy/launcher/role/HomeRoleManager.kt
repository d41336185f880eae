/*
 * Wraps the platform RoleManager for the home role, which exists only from Android Q. On older
 * versions the role is treated as available, and the held check falls back to the default-launcher
 * test. It also builds the intents that either request the role or open the home settings screen,
 * and stores the current default-launcher state in PreferenceStore.
 */
package easy.launcher.role

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.ralvolia.core.analytics.Analytics
import home.isDefaultLauncher
import app.preferences.PreferenceStore
import app.util.addTaskFlags
import app.util3.toSnakeCase

class HomeRoleManager(context: Context) {
    val appContext = context.applicationContext
    /**
     * Null below Android Q, which sends every method down its fallback path.
     */
    private val roleManager =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.getSystemService(Context.ROLE_SERVICE) as RoleManager else null

    fun createRoleRequestIntent(openSystemActivity: Boolean): Intent {
        // The settings path first logs a leaving_app event. Its start_from value is the
        // application context's class name with the listed prefix and suffixes removed, then
        // passed through toSnakeCase.
        return if (openSystemActivity) {
            Intent(Settings.ACTION_HOME_SETTINGS).also {
                it.addTaskFlags()
                Analytics.logEvent(
                    "leaving_app",
                    {
                        put(
                            "reason",
                            "home_settings"
                        )
                        put(
                            "start_from",
                            appContext::class.java.simpleName
                                .removePrefix("Eet")
                                .removeSuffix("Activity")
                                .removeSuffix("Fragment")
                                .removeSuffix("Screen")
                                .toSnakeCase()
                        )
                    })
            }
        } else {
            // Without RoleManager, a plain home-category MAIN intent is returned instead.
            roleManager?.createRequestRoleIntent(RoleManager.ROLE_HOME)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        }
    }

    fun isRoleAvailable(): Boolean {
        // A null roleManager gives null != false, which is true, so pre-Q devices count as having
        // the role available.
        return roleManager?.isRoleAvailable(RoleManager.ROLE_HOME) != false
    }

    // Without RoleManager, falls back to checking the default launcher
    fun isRoleHeld(): Boolean {
        return roleManager?.isRoleHeld(RoleManager.ROLE_HOME) ?: appContext.isDefaultLauncher
    }

    // Stores whether the app is currently the default launcher
    fun logRoleState() {
        PreferenceStore.getInstance(appContext).put("sad.last_state", appContext.isDefaultLauncher.toString())
    }
}
