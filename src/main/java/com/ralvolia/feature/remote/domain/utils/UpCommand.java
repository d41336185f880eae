/*
 * Singleton command with value "up", printed as "Up".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class UpCommand extends RemoteCommand {
    public static final UpCommand INSTANCE = new UpCommand("up");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // value is never compared, so any UpCommand equals INSTANCE, matching the constant hash.
        if (!(obj instanceof UpCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 39103304;
    }

    @Override
    public final String toString() {
        return "Up";
    }

    public UpCommand(String str) {
        super(str);
    }
}
