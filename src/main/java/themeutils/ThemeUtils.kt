package themeutils

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import easy.launcher.settings.LauncherPrefs
import theme.ColorSchemes

object ThemeUtils {
    /**
     * The colour scheme of a screen: the wallpaper's colours on Android 12 and later while the
     * launcher's "theme_use_wallpaper_colors" setting is on (its default), else the app's own
     * light or dark scheme, after the activity's night mode.
     */
    @JvmStatic
    fun themeFor(activity: Activity): ColorScheme {
        val dark = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val wallpaperColors = LauncherPrefs.Instance.getInstance(activity).get("theme_use_wallpaper_colors", true)
        return when {
            wallpaperColors && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (dark) dynamicDarkColorScheme(activity) else dynamicLightColorScheme(activity)
            dark -> ColorSchemes.darkScheme
            else -> ColorSchemes.lightScheme
        }
    }
}
