/*
 * A singleton AppUtils value named Compact. Equality is by type alone, and the hash and string
 * never change.
 */
package com.ralvolia.kmp.core.ui.utils;

import app.compose.geometry.AppUtils;

public final class CompactWindowSize extends AppUtils {
    public static final CompactWindowSize INSTANCE = new CompactWindowSize();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompactWindowSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2024837824;
    }

    @Override
    public final String toString() {
        return "Compact";
    }
}
