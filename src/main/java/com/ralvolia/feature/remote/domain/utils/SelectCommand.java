/*
 * Singleton command with value "select", printed as "Select".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class SelectCommand extends RemoteCommand {
    public static final SelectCommand INSTANCE = new SelectCommand("select");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class check is the whole test, so a SelectCommand with another value still equals
        // INSTANCE, and the constant hash agrees.
        if (!(obj instanceof SelectCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 573289257;
    }

    @Override
    public final String toString() {
        return "Select";
    }

    public SelectCommand(String str) {
        super(str);
    }
}
