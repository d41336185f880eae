/*
 * Singleton command with value "back", printed as "Back".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class BackCommand extends RemoteCommand {
    public static final BackCommand INSTANCE = new BackCommand("back");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality looks only at the class, not value, so any BackCommand equals INSTANCE, and the
        // fixed hash agrees.
        if (!(obj instanceof BackCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1077007788;
    }

    @Override
    public final String toString() {
        return "Back";
    }

    public BackCommand(String str) {
        super(str);
    }
}
