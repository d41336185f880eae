/*
 * Singleton command with value "stop", printed as "Stop".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class StopCommand extends RemoteCommand {
    public static final StopCommand INSTANCE = new StopCommand("stop");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class matters for equality, so every StopCommand equals INSTANCE and shares the
        // fixed hash.
        if (!(obj instanceof StopCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1076482705;
    }

    @Override
    public final String toString() {
        return "Stop";
    }

    public StopCommand(String str) {
        super(str);
    }
}
