package util

import android.content.Context
import android.content.pm.PackageManager
import home.isDefaultLauncher

/** Package lookups that the launcher makes. */
object PackageUtils {

    /** The label of an installed app; throws NameNotFoundException when the package is not installed. */
    fun getAppLabel(packageManager: PackageManager, packageName: String): CharSequence =
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0))

    /** Whether this app is the device's default home app. */
    fun isDefaultLauncher(context: Context): Boolean = context.isDefaultLauncher
}
