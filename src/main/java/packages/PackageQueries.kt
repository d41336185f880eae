package packages

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.compose.geometry.AppUtils

/**
 * The package of the device's default home app, or null when none is chosen (home then resolves
 * to the system's chooser, package "android").
 */
fun Context.defaultLauncher(): String? =
    packageManager.resolveActivity(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
        PackageManager.MATCH_DEFAULT_ONLY,
    )?.activityInfo?.packageName?.takeIf { it != "android" }

/** The label of the installed app [packageName], or null when it is not installed. */
fun PackageManager.loadAppLabel(packageName: String): CharSequence? = AppUtils.getAppLabel(this, packageName)
