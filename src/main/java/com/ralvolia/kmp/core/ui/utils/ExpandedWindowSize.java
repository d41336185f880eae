/*
 * A singleton AppUtils value named Expanded. Equality is by type alone, and the hash and string
 * never change.
 */
package com.ralvolia.kmp.core.ui.utils;

import app.compose.geometry.AppUtils;

public final class ExpandedWindowSize extends AppUtils {
    public static final ExpandedWindowSize INSTANCE = new ExpandedWindowSize();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandedWindowSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 315211324;
    }

    @Override
    public final String toString() {
        return "Expanded";
    }
}
