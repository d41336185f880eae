/*
 * Singleton command with value "source", printed as "Source".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class SourceCommand extends RemoteCommand {
    public static final SourceCommand INSTANCE = new SourceCommand("source");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores value, so any SourceCommand equals INSTANCE, consistent with the
        // constant hash.
        if (!(obj instanceof SourceCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 582805064;
    }

    @Override
    public final String toString() {
        return "Source";
    }

    public SourceCommand(String str) {
        super(str);
    }
}
