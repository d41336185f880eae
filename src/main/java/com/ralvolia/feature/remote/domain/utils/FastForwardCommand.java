/*
 * Singleton command with value "fast_forward", printed as "FastForward".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class FastForwardCommand extends RemoteCommand {
    public static final FastForwardCommand INSTANCE = new FastForwardCommand("fast_forward");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is checked, so any FastForwardCommand equals INSTANCE, even one made with
        // another string. The constant hash stays consistent with this.
        if (!(obj instanceof FastForwardCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -44971844;
    }

    @Override
    public final String toString() {
        return "FastForward";
    }

    public FastForwardCommand(String str) {
        super(str);
    }
}
