/*
 * Maps a single value according to kind. Kinds 1 to 3 cut a permission name down to the text after
 * its last dot, so android.permission.ACCESS_FINE_LOCATION becomes ACCESS_FINE_LOCATION, and a
 * name without a dot comes back whole. Kind 4 only casts and returns Unit. Other kinds write the
 * current epoch milliseconds under date in the given mutable map.
 */
package easy.launcher.welcome

import androidx.activity.OnBackPressedCallback

class WelcomeMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                return AppPermissionsWelcomeFragmentStartMonitoringUsageStats.putPermission(value as Map<String, Boolean>)
            }

            1 -> {
                val permissionName = value as String
                return permissionName.substringAfterLast('.')
            }

            2 -> {
                val permissionName = value as String
                return permissionName.substringAfterLast('.')
            }

            3 -> {
                val permissionName = value as String
                return permissionName.substringAfterLast('.')
            }

            4 -> {
                value as OnBackPressedCallback
                return Unit
            }

            else -> {
                val eventParams = value as MutableMap<String, Any>
                val timestamp = System.currentTimeMillis()
                eventParams["date"] = timestamp
                return Unit
            }
        }
    }
}
