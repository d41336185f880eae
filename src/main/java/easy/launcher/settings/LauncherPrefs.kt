/*
 * Wraps PreferenceStore with launcher-specific readers and writers, shared through a
 * SingletonHolder; readers fall back to defaults and the temperature is stored with its save time.
 */
package easy.launcher.settings

import android.content.Context

import com.google.gson.Gson

import common.SingletonHolder

import easy.launcher.R
import easy.launcher.data.mru.MruMode

import app.preferences.PreferenceStore

class LauncherPrefs(
    context: Context
) : PreferenceStore(context) {
    companion object {
        val Instance = SingletonHolder(SettingsFactory(1))
    }

    val defaultTransparency =
        context.getResources().getInteger(R.integer.workspace_widget_transparency_default)

    /**
     * A stored name that matches no MruMode constant makes valueOf throw, and runCatching turns
     * that into the default mode.
     */
    fun getMruMode(defaultMode: MruMode): MruMode = this.get("workspace_mru_mode", defaultMode.name)
        ?.runCatching { MruMode.valueOf(this) }
        ?.getOrNull()
        ?: defaultMode

    fun shouldUseMonochromeWallpaperTheme(): Boolean =
        this.get("theme_use_wallpaper_colors", true) && this.get(
            "theme_use_monochrome_icons",
            false
        )

    // Stored as a JSON pair of the save time and the temperature.
    fun saveTemperature(temperature: Int): Unit =
        this.put(
            "current_temperature",
            Gson().toJson(System.currentTimeMillis() to temperature)
        )

    /**
     * Runs at each construction: removes one key and sets another key's last-modified timestamp to
     * 0.
     */
    init {
        this.remove("notifications_search_bar_on_lockscreen")
        this.setLastModifiedTimestamp("notifications_search_bar_enabled", 0L)
    }
}
