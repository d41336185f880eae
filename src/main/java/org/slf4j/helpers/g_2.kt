package org.slf4j.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The launcher's helpers that the shrunk build merged under this name; only the members that the
 * files in the build call are here. z lists the activities that can handle an intent; f is the
 * app's theme around a screen's content (the wallpapers screen).
 */
object g_2 {
    @JvmStatic
    fun z(packageManager: PackageManager, intent: Intent, flags: Int): List<ResolveInfo> =
        packageManager.queryIntentActivities(intent, flags)

    /** Dynamic colours on Android 12 and later, the colour scheme in place before that. */
    @JvmStatic
    @Composable
    fun f(content: @Composable () -> Unit) {
        val scheme = if (Build.VERSION.SDK_INT >= 31) {
            val context = LocalContext.current
            if (isSystemInDarkTheme()) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        } else {
            MaterialTheme.colorScheme
        }
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
