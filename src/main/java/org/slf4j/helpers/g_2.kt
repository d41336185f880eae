package org.slf4j.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/**
 * The launcher's helpers that the shrunk build merged under this name; only the members that the
 * files in the build call are here. z lists the activities that can handle an intent.
 */
object g_2 {
    @JvmStatic
    fun z(packageManager: PackageManager, intent: Intent, flags: Int): List<ResolveInfo> =
        packageManager.queryIntentActivities(intent, flags)
}
