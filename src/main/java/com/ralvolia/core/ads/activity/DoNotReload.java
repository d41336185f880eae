/*
 * ReloadStrategy variant whose instances all equal one another; DO_NOT_RELOAD is the shared
 * instance, and the constant hash code stays consistent with that equality.
 */
package com.ralvolia.core.ads.activity;

import reload.ReloadStrategy;

public final class DoNotReload extends ReloadStrategy {
    public static final DoNotReload DO_NOT_RELOAD;
    static {
        DO_NOT_RELOAD = new DoNotReload();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any DoNotReload matches, so callers need not hold the shared instance.
        return other instanceof DoNotReload;
    }

    @Override
    public final int hashCode() {
        return 1102190676;
    }

    @Override
    public final String toString() {
        return "DoNotReload";
    }

    public DoNotReload() {
        super(0);
    }
}
