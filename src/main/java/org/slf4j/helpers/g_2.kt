package org.slf4j.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults
import app.ui.theme2.Dimensions

/**
 * The launcher's helpers that the shrunk build merged under this name; only the members that the
 * files in the build call are here. z lists the activities that can handle an intent; f is the
 * app's theme around a screen's content (the wallpapers screen); c is the theme with a dark flag
 * (app.ui.theme2.ThemedContentLambda restarts it).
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

    /**
     * The dark or the light scheme by [darkTheme], with [typography], and the compact set of
     * [dimensions] (LocalDimens' own default) provided through [dimensLocal] around the content.
     */
    @JvmStatic
    @Composable
    fun c(
        darkTheme: Boolean = isSystemInDarkTheme(),
        typography: Typography = Typography(),
        dimensions: Dimensions = Dimensions(),
        lightScheme: ColorScheme = lightColorScheme(),
        darkScheme: ColorScheme = darkColorScheme(),
        content: @Composable () -> Unit,
        dimensLocal: ProvidableCompositionLocal<Dimens> = DimensDefaults.LocalDimens,
    ) {
        MaterialTheme(colorScheme = if (darkTheme) darkScheme else lightScheme, typography = typography) {
            CompositionLocalProvider(dimensLocal provides dimensions.compactDimens, content = content)
        }
    }
}
