/*
 * Singleton command with value "right", printed as "Right".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class RightCommand extends RemoteCommand {
    public static final RightCommand INSTANCE = new RightCommand("right");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // value is ignored here, so every RightCommand equals INSTANCE and returns the same fixed
        // hash.
        if (!(obj instanceof RightCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 987515471;
    }

    @Override
    public final String toString() {
        return "Right";
    }

    public RightCommand(String str) {
        super(str);
    }
}
