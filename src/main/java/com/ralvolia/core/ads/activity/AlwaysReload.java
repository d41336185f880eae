/*
 * A ReloadStrategy variant with value-like equality: any two AlwaysReload instances are equal, and
 * the fixed hashCode agrees with that, so ALWAYS_RELOAD can serve every caller.
 */
package com.ralvolia.core.ads.activity;

import reload.ReloadStrategy;

public final class AlwaysReload extends ReloadStrategy {
    public static final AlwaysReload ALWAYS_RELOAD;
    static {
        ALWAYS_RELOAD = new AlwaysReload();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; otherwise any AlwaysReload matches, since the class declares
        // no fields of its own.
        if (this == other) {
            return true;
        }
        return other instanceof AlwaysReload;
    }

    @Override
    public final int hashCode() {
        return -619276139;
    }

    @Override
    public final String toString() {
        return "AlwaysReload";
    }

    public AlwaysReload() {
        super(0);
    }
}
