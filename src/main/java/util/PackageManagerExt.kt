package util

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/** Whether [packageName] is installed; any lookup failure reads as not installed. */
fun PackageManager.isPackageInstalled(packageName: String): Boolean =
    runCatching { getApplicationInfo(packageName, 0) }.getOrNull() != null

/** The activity that [intent] resolves to, or null when none does or the lookup fails. */
fun PackageManager.resolveActivityCompat(intent: Intent): ResolveInfo? =
    runCatching { resolveActivity(intent, 0) }.getOrNull()

/** Whether some activity handles [intent]. */
fun PackageManager.canResolveIntent(intent: Intent): Boolean = resolveActivityCompat(intent) != null
