/*
 * Singleton command with value "down", printed as "Down".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class DownCommand extends RemoteCommand {
    public static final DownCommand INSTANCE = new DownCommand("down");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any DownCommand equals INSTANCE whatever its value, which is why hashCode can return a
        // constant.
        if (!(obj instanceof DownCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1076934129;
    }

    @Override
    public final String toString() {
        return "Down";
    }

    public DownCommand(String str) {
        super(str);
    }
}
