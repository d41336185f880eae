/*
 * Singleton command with value "exit", printed as "Exit".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class ExitCommand extends RemoteCommand {
    public static final ExitCommand INSTANCE = new ExitCommand("exit");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by class alone, so an ExitCommand with a different value still equals
        // INSTANCE, in step with the fixed hash.
        if (!(obj instanceof ExitCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1076896117;
    }

    @Override
    public final String toString() {
        return "Exit";
    }

    public ExitCommand(String str) {
        super(str);
    }
}
