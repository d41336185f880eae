package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Whether this app's keyboard is enabled or chosen. Each call asks the framework afresh, so a
 * caller polling after sending the user to the system settings sees the change.
 */
public final class UncachedInputMethodManagerUtils {

    private UncachedInputMethodManagerUtils() {
    }

    /**
     * True when one of the enabled input methods belongs to this app's package.
     */
    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        String packageName = context.getPackageName();
        for (InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the default input method is this app's keyboard.
     */
    public static boolean isThisImeCurrent(Context context, InputMethodManager imm) {
        String currentImeId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        if (currentImeId == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (InputMethodInfo imi : imm.getInputMethodList()) {
            if (packageName.equals(imi.getPackageName()) && currentImeId.equals(imi.getId())) {
                return true;
            }
        }
        return false;
    }
}
