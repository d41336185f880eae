package com.android.inputmethod.latin.utils;

import android.view.inputmethod.InputMethodSubtype;

/**
 * The keyboard's own input styles, added by the user beside the built-in ones.
 */
public final class AdditionalSubtypeUtils {

    private AdditionalSubtypeUtils() {
    }

    /** A keyboard subtype for the locale with the named layout, able to type ASCII and emoji. */
    public static InputMethodSubtype createAsciiEmojiCapableAdditionalSubtype(String localeString, String keyboardLayoutSetName) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(localeString)
                .setSubtypeMode("keyboard")
                .setSubtypeExtraValue("AsciiCapable,EmojiCapable,KeyboardLayoutSet=" + keyboardLayoutSetName + ",isAdditionalSubtype")
                .setIsAsciiCapable(true)
                .setIsAuxiliary(false)
                .setOverridesImplicitlyEnabledSubtype(false)
                .build();
    }
}
