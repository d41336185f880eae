/*
 * Singleton command with value "home", printed as "Home".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class HomeCommand extends RemoteCommand {
    public static final HomeCommand INSTANCE = new HomeCommand("home");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // value plays no part in equality, so every HomeCommand equals INSTANCE and has the same
        // fixed hash.
        if (!(obj instanceof HomeCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1076815284;
    }

    @Override
    public final String toString() {
        return "Home";
    }

    public HomeCommand(String str) {
        super(str);
    }
}
