package com.android.inputmethod.latin.settings;

import android.content.SharedPreferences;

/**
 * The keyboard's stored settings.
 */
public final class Settings {
    /** Height scale of the keyboard view, saved as a float by the keyboard setup screens. */
    public static final String PREF_KEYBOARD_HEIGHT_SCALE = "pref_keyboard_height_scale";

    private Settings() {
    }

    /**
     * The stored keyboard height scale, or defaultValue when none is stored.
     */
    public static float readKeyboardHeight(SharedPreferences prefs, float defaultValue) {
        return prefs.getFloat(PREF_KEYBOARD_HEIGHT_SCALE, defaultValue);
    }
}
