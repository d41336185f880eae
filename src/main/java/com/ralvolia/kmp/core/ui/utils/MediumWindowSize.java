/*
 * A singleton AppUtils value named Medium. Equality is by type alone, and the hash and string
 * never change.
 */
package com.ralvolia.kmp.core.ui.utils;

import app.compose.geometry.AppUtils;

public final class MediumWindowSize extends AppUtils {
    public static final MediumWindowSize INSTANCE = new MediumWindowSize();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediumWindowSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1181296056;
    }

    @Override
    public final String toString() {
        return "Medium";
    }
}
