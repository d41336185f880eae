/*
 * A singleton AppUtils value named CompactMedium. Equality is by type alone, and the hash and
 * string are fixed constants.
 */
package com.ralvolia.kmp.core.ui.utils;

import app.compose.geometry.AppUtils;

public final class CompactMediumWindowSize extends AppUtils {
    public static final CompactMediumWindowSize INSTANCE = new CompactMediumWindowSize();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompactMediumWindowSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1509685461;
    }

    @Override
    public final String toString() {
        return "CompactMedium";
    }
}
