/*
 * Singleton command with value "rewind", printed as "Rewind".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class RewindCommand extends RemoteCommand {
    public static final RewindCommand INSTANCE = new RewindCommand("rewind");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on the class alone, so any RewindCommand equals INSTANCE, in line with
        // the constant hash.
        if (!(obj instanceof RewindCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 544991976;
    }

    @Override
    public final String toString() {
        return "Rewind";
    }

    public RewindCommand(String str) {
        super(str);
    }
}
