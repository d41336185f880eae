/*
 * Singleton command with value "left", printed as "Left".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class LeftCommand extends RemoteCommand {
    public static final LeftCommand INSTANCE = new LeftCommand("left");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LeftCommand equals INSTANCE, since value is never compared, and the constant hash
        // keeps this consistent.
        if (!(obj instanceof LeftCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1076705932;
    }

    @Override
    public final String toString() {
        return "Left";
    }

    public LeftCommand(String str) {
        super(str);
    }
}
