/*
 * A singleton AppUtils value named CompactSmall. Its equality depends only on the type, and its
 * hash and string are constants.
 */
package com.ralvolia.kmp.core.ui.utils;

import app.compose.geometry.AppUtils;

public final class CompactSmallWindowSize extends AppUtils {
    public static final CompactSmallWindowSize INSTANCE = new CompactSmallWindowSize();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompactSmallWindowSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 608665511;
    }

    @Override
    public final String toString() {
        return "CompactSmall";
    }
}
