/*
 * Singleton command with value "pause", printed as "Pause".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class PauseCommand extends RemoteCommand {
    public static final PauseCommand INSTANCE = new PauseCommand("pause");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores value and checks the class only, so any PauseCommand equals INSTANCE,
        // matching the fixed hash.
        if (!(obj instanceof PauseCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 985443881;
    }

    @Override
    public final String toString() {
        return "Pause";
    }

    public PauseCommand(String str) {
        super(str);
    }
}
