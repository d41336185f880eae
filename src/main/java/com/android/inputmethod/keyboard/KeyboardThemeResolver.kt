package com.android.inputmethod.keyboard

import android.content.Context
import android.os.Build
import app.preferences.PreferenceStore

/**
 * One of the keyboard's themes: its id, which the setup screens store, and its name, which the
 * theme lists show. getKeyboardTheme gives the theme that the preferences hold.
 */
class KeyboardThemeResolver(@JvmField val themeId: Int, @JvmField val themeName: String) {
    companion object {
        @JvmField
        val KEYBOARD_THEMES = arrayOf(
            KeyboardThemeResolver(0, "Light"),
            KeyboardThemeResolver(1, "Dark"),
            KeyboardThemeResolver(2, "Blue"),
            KeyboardThemeResolver(3, "Green"),
            KeyboardThemeResolver(4, "Pink"),
            KeyboardThemeResolver(5, "Purple"),
            KeyboardThemeResolver(6, "Black"),
        )

        /**
         * The stored theme (its id as a string, under the older layout key up to API 19), or the
         * first theme when none or an unknown id is stored.
         */
        @JvmStatic
        fun getKeyboardTheme(context: Context): KeyboardThemeResolver {
            val key = if (Build.VERSION.SDK_INT <= 19) "pref_keyboard_layout_20110916" else "pref_keyboard_theme_20140509"
            val id = PreferenceStore.getInstance(context).preferences.getString(key, null)?.toIntOrNull()
            return KEYBOARD_THEMES.firstOrNull { it.themeId == id } ?: KEYBOARD_THEMES[0]
        }
    }
}
